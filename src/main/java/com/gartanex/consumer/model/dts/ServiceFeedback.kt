/*
 * Declares a class with no properties, members or constructor parameters.
 */
package com.gartanex.consumer.model.dts

class ServiceFeedback
