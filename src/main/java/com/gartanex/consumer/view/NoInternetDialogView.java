/*
 * A dialog body with a single button that asks the listener to open settings. Taps pass through a
 * debounce before reaching the listener, so a quick burst of taps produces one call.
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

import java.util.concurrent.TimeUnit;

public class NoInternetDialogView extends RelativeLayout {

    /**
     * Set only by the two-argument constructor; the attribute constructors leave it null.
     */
    private ActionListener mActionListener;
    @BindView(R.id.tv_open_settings_button)
    TradeGothicTextView mOpenSettingsButton;

    public NoInternetDialogView(Context context, ActionListener actionListener) {
        super(context);
        this.mActionListener = actionListener;
        init();

    }

    public NoInternetDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoInternetDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.no_internet_dialog_view, this);
        ButterKnife.bind(this);
        mOpenSettingsButton.setTypeface(mOpenSettingsButton.getTypeface(), Typeface.BOLD);
        // debounce emits only after 500 ms with no further clicks, so three quick taps give one
        // call 500 ms after the last; it emits on the computation scheduler, so the listener runs
        // off the main thread.
        RxView.clicks(mOpenSettingsButton).debounce(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> mActionListener.onOpenSettingsPressed());
    }

    public interface ActionListener {

        void onOpenSettingsPressed();
    }

}
