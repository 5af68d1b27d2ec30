package com.gartanex.consumer.home

/** View model of the booking-type and destination selection screen. */
class GeminiViewModel
