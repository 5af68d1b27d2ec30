package com.gartanex.consumer.home

/** One service-area polygon of a city. */
class PolygonsItem
