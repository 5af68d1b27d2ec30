package listeners

/**
 * Buttons of the dialog that invites the user to refer a friend.
 */
interface ReferDialogListener {
    /**
     * onReferClicked and onCancelClicked report the two buttons.
     */
    fun onReferClicked()
    fun onCancelClicked()
}
