package com.gartanex.consumer.home

/** The service-area polygons of a city. */
class CityPolygons
