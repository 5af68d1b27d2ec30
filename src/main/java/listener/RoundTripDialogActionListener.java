package listener;

/** Told the return time picked in RoundTripDialogView (as shown text), or that it was cancelled. */
public interface RoundTripDialogActionListener {
    /**
     * returnTime is the time as shown in the dialog, not a timestamp.
     */
    void onApply(String returnTime);

    void onCancel();
}
