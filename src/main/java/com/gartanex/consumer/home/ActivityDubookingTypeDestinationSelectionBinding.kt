package com.gartanex.consumer.home

/** View holder of the booking-type and destination selection screen. */
class ActivityDubookingTypeDestinationSelectionBinding
