package com.gartanex.consumer.home

/** Pickup restrictions of a service area (its restricted slots are held as PickupRestrictedSlot lists by the screens). */
class PickupRestrictions
