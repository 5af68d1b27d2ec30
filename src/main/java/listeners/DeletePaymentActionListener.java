package listeners;

/** Told by DeletePaymentDialogView whether the user confirmed or cancelled the delete. */
public interface DeletePaymentActionListener {
    void onCancelSelected();

    /**
     * Only reports the choice; the delete itself is left to the listener.
     */
    void onDeleteSelected();
}
