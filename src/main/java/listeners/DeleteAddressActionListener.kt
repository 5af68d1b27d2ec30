package listeners

/**
 * Answers from the dialog that asks whether to delete a saved address.
 */
interface DeleteAddressActionListener {
    /**
     * Only reports the choice; the delete itself is left to the listener.
     */
    fun onDeleteSelected()
    fun onCancelSelected()
}
