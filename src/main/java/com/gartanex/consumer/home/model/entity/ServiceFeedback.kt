/*
 * Empty class with no members beyond the defaults every Kotlin class has.
 */
package com.gartanex.consumer.home.model.entity

class ServiceFeedback
