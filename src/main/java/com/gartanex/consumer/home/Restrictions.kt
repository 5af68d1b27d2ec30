package com.gartanex.consumer.home

/** Booking restrictions of a service area. */
class Restrictions
