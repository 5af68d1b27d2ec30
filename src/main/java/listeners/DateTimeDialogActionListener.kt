package listeners

/**
 * Answers from a date and time picker dialog: the picked date and time as the dialog formats it,
 * or a cancel.
 */
interface DateTimeDialogActionListener {
    /**
     * dateTime is already formatted by the dialog, not a timestamp.
     */
    fun onDateTimeSelected(dateTime: String)
    fun onCancelSelected()
}
