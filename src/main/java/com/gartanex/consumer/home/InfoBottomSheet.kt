package com.gartanex.consumer.home

/** Bottom sheet with information about the selected booking type. */
class InfoBottomSheet
