package com.gartanex.consumer.home

/** Home-screen events the booking-type and destination screen listens for; it handles none yet. */
interface HomeEventListener
