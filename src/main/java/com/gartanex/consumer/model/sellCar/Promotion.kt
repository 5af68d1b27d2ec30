/*
 * Declares an empty class with only a no-argument constructor and no properties.
 */
package com.gartanex.consumer.model.sellCar

class Promotion constructor() {
}
