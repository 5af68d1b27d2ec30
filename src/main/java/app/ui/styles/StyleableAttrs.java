package app.ui.styles;

import com.gartanex.consumer.R;

/**
 * The attribute arrays that the app's custom views pass to obtainStyledAttributes; the views read
 * the values by index.
 */
public final class StyleableAttrs {
    /**
     * Each constant is the same array object as its R.styleable field, so the R.styleable
     * <Name>_<attr> indices apply to it.
     */
    public static final int[] TRADE_GOTHIC_TEXTVIEW = R.styleable.TradeGothicTextView;
    public static final int[] SUBMIT_BUTTON = R.styleable.SubmitButton;
    public static final int[] RECEIPT_VIEW_ATTRS = R.styleable.ReceiptView;
    public static final int[] concaveViewAttrs = R.styleable.ConcaveView;
    public static final int[] MaxHeightNSV = R.styleable.MaxHeightNestedScrollView;
    public static final int[] MaxHeightRV = R.styleable.MaxHeightRecyclerView;
    public static final int[] CarTransmissionBarView = R.styleable.CarTransmissionBarView;
    public static final int[] CHAT_VIEW = R.styleable.ChatView;
    /** A chat input text style holds the chat view's own input attributes. */
    public static final int[] INPUT_TEXT_STYLE = R.styleable.ChatView;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private StyleableAttrs() {
    }
}
