package com.gartanex.consumer.home

/** Dialog shown when a driver accepts the booking. */
class DriverAcceptedDialog
