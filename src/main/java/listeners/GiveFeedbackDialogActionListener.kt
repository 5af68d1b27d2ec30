package listeners

/**
 * Yes or no from a dialog that asks the user for feedback.
 */
interface GiveFeedbackDialogActionListener {
    /**
     * onYesSelected and onNoSelected report the two buttons of the dialog.
     */
    fun onYesSelected()
    fun onNoSelected()
}
