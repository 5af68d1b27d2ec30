package listener;

/** Told which button of the update dialog was tapped. */
public interface UpdateDialogActionListener {
    void onNoButtonClicked();

    /**
     * Each tap reports only which button was pressed.
     */
    void onYesButtonClicked();
}
