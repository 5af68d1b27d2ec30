package listeners;

/** Told by DUNewCancelDialogView: no, a reason picked (title and slug) to cancel with, or a message to show. */
public interface SentViewHolder {
    void onCancelNoClick();

    void onShowMessage(String message);

    /**
     * slug goes with the human-readable title of the picked reason.
     */
    void yesOnClick(String title, String slug);
}
