package listeners

/**
 * Told by the time slot sheet when a slot is confirmed: its label (such as "12 Mar Tue - 10:00 AM")
 * and the slot's start time (epoch) as text.
 */
interface OnSlotButtonClickListener {
    /**
     * slotStartTime is an epoch value given as text; dateTime is only the label.
     */
    fun onSlotButtonClicked(dateTime: String, slotStartTime: String)
}
