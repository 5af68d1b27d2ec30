package com.gartanex.consumer.home

/** Drop restrictions of a service area. */
class DropRestrictions
