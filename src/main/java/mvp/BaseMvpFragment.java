package mvp;

/**
 * Told which answer the user gave in the after-ride "rate us" dialog: yes, no, or later.
 */
public interface BaseMvpFragment {
    /**
     * Each answer arrives as its own call, with no dialog or data passed along.
     */
    void onYesButtonPressed();

    void onNoButtonPressed();

    void onLaterButtonPressed();
}
