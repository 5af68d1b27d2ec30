/*
 * Declares an empty class with no properties, constructor arguments or behavior.
 */
package com.gartanex.consumer.home.model.entity

class Fastag
