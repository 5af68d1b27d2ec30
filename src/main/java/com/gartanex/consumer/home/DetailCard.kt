package com.gartanex.consumer.home

/** The trip detail card shown on the booking screens. */
class DetailCard
