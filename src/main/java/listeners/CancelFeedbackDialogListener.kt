package listeners

/**
 * Yes or no from the dialog shown when the user leaves the feedback form.
 */
interface CancelFeedbackDialogListener {
    /**
     * onYesSelected and onNoSelected report the two buttons of the leave dialog.
     */
    fun onYesSelected()
    fun onNoSelected()
}
