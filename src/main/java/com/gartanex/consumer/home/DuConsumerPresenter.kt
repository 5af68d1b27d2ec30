package com.gartanex.consumer.home

/** Presenter of the booking-type and destination selection screen. */
class DuConsumerPresenter
