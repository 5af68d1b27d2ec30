package app.adapters

/**
 * Passes the time slot picked in TimeSlotAdapter: its label and its start time.
 */
interface OnTimeSelectedListener {
    /**
     * time is the label the slot shows, and startTime is passed alongside it.
     */
    fun onTimeSelected(time: String, startTime: String)
}
