package listeners;

/** Told when the receipt dialog's close button is tapped. */
public interface ReceiptDialogActionListener {
    /**
     * Called only for the close button.
     */
    void onCloseSelected();
}
