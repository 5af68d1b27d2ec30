package com.gartanex.consumer.home

/** Bottom sheet that offers the rental slots of a DU Black pass. */
class DuBlackSlotBottomSheet
