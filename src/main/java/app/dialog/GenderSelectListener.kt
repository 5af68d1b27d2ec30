package app.dialog

/**
 * Passes the gender picked in GenderDialog, as the label shown for it.
 */
interface GenderSelectListener {
    /**
     * Receives the label as shown, not a separate code or index.
     */
    fun onGenderSelected(gender: String)
}
