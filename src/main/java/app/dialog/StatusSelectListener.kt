package app.dialog

/**
 * Passes the marital status picked in MaritalStatusDialog, as the label shown for it.
 */
interface StatusSelectListener {
    /**
     * Receives the label as shown, not a separate code or index.
     */
    fun onStatusSelected(status: String)
}
