package listener;

/** Told the promo code entered in PromoCodeDialogView, or that the dialog was cancelled. */
public interface PromoCodeActionListener {
    /**
     * Called with the code as entered; onCancelSelected is called instead on cancel.
     */
    void onPromoCodeEntered(String code);

    void onCancelSelected();
}
