package listener;

/** Told the feedback text when the feedback dialog is done. */
public interface FeedbackDialogActionListener {
    /**
     * feedback is the text as entered in the dialog.
     */
    void onFeedbackDone(String feedback);
}
