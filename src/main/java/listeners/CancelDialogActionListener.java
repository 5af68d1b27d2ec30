package listeners;

/** Told by CancelDialogView of the reason picked (title and slug) or of the dialog being cancelled. */
public interface CancelDialogActionListener {
    /**
     * slug goes with the human-readable title of the picked reason.
     */
    void onCancelReasonSelected(String title, String slug);

    void onCancelSelected();
}
