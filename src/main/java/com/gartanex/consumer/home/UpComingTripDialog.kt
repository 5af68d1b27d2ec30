package com.gartanex.consumer.home

/** Dialog that tells the user about an upcoming trip. */
class UpComingTripDialog
