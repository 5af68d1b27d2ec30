package listener;

/** Told whether the user chose to turn location on or closed the dialog. */
public interface TurnOnLocationDialogActionListener {
    void onCloseClicked();

    /**
     * Only reports the choice; turning location on is up to the listener.
     */
    void onTurnOnClicked();
}
