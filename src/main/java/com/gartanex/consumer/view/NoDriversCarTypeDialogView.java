/*
 * A dialog body that names a car type and offers yes and no buttons, forwarding each tap to a
 * listener given at construction. The car type and listener must be set before init runs, because
 * init writes the text and subscribes to clicks right away.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class NoDriversCarTypeDialogView extends RelativeLayout {

    private ActionListener mActionListener;
    /**
     * Set only by the three-argument constructor; the attribute constructors leave it null.
     */
    private String mCarType;
    @BindView(R.id.tv_pay_incorrect_header)
    TradeGothicTextView mMessageHeader;
    @BindView(R.id.tv_car_type_text)
    TradeGothicTextView mCarTypeText;
    @BindView(R.id.tv_yes_button)
    TradeGothicTextView mYesButton;
    @BindView(R.id.tv_no_button)
    TradeGothicTextView mNoButton;

    public NoDriversCarTypeDialogView(Context context, String carType, ActionListener actionListener) {
        super(context);
        this.mCarType = carType;
        this.mActionListener = actionListener;
        init();
    }

    public NoDriversCarTypeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoDriversCarTypeDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.no_drivers_car_type_dialog_view, this);
        ButterKnife.bind(this);
        // Keeps each view's current typeface and only adds the bold style.
        mMessageHeader.setTypeface(mMessageHeader.getTypeface(), Typeface.BOLD);
        mCarTypeText.setTypeface(mCarTypeText.getTypeface(), Typeface.BOLD);
        mNoButton.setTypeface(mNoButton.getTypeface(), Typeface.BOLD);
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);

        // Written after binding, because the text view exists only once the layout is inflated and
        // bound.
        mCarTypeText.setText(mCarType);
        // Each click calls the listener directly, with no debounce, so every tap reaches the
        // listener.
        RxView.clicks(mYesButton).subscribe(aVoid -> mActionListener.onYesSelected());
        RxView.clicks(mNoButton).subscribe(aVoid -> mActionListener.onNoSelected());
    }

    /**
     * Receives the user's answer; the view does not dismiss itself.
     */
    public interface ActionListener {

        void onYesSelected();

        void onNoSelected();
    }

}
