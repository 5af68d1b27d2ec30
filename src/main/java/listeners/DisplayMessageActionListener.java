package listeners;

/** Told when the message dialog's OK button is tapped. */
public interface DisplayMessageActionListener {
    /**
     * Called only for the OK button.
     */
    void onOkSelected();
}
