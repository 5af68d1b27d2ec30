/*
 * Builds a promo-code entry panel on a RelativeLayout: it inflates its layout, binds the child
 * views, and wires the apply button, the cancel button and the keyboard Done action to a
 * PromoCodeActionListener. Apply checks the text locally, passes it to the listener, and locks
 * both buttons behind a progress overlay. The caller later reports a rejection through
 * onInvalidPromoCodeEntered, which unlocks them. The latest view built with a listener is kept in
 * a static field for getInstance.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.FontUtil;

import listener.PromoCodeActionListener;

public class PromoCodeDialogView extends RelativeLayout {
    @BindView(R.id.promo_code_edittext)
    public EditText promoCodeEditText;
    @BindView(R.id.cancel_button_textview)
    public TextView cancelButtonTextView;
    @BindView(R.id.apply_button_textview)
    public TextView applyButtonTextView;
    @BindView(R.id.fragment_card_progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Receives both the entered code and the cancel event. Only the three-argument constructor
     * sets it.
     */
    private PromoCodeActionListener mPromoCodeDialogActionListener;
    /**
     * Prefills the text box in init. It stays null when either attribute constructor is used.
     */
    private String mAppliedPromoCode;
    /**
     * Holds the last instance built by the three-argument constructor. A later construction
     * replaces it, and it stays null if none was built.
     */
    private static PromoCodeDialogView mPromoCodeDialogView;

    /**
     * The fields are assigned before init() so that init can prefill the text and the click
     * handlers can reach the listener.
     */
    public PromoCodeDialogView(Context context, String promoCode, PromoCodeActionListener promoCodeDialogActionListener) {
        super(context);
        this.mAppliedPromoCode = promoCode;
        this.mPromoCodeDialogActionListener = promoCodeDialogActionListener;
        mPromoCodeDialogView = this;
        init();
    }

    public PromoCodeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromoCodeDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.promo_code_apply_layout, this);
        ButterKnife.bind(this);
        // AllCaps uppercases input as it is typed, so "save10" shows as "SAVE10". LengthFilter
        // caps the entry at 20 characters.
        promoCodeEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        promoCodeEditText.setText(mAppliedPromoCode);
        // Tints the spinner with the app colour, replacing its pixels while keeping their alpha.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.MK1), PorterDuff.Mode.SRC_IN);
        applyButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = promoCodeEditText.getText().toString();
                // The pattern must match the whole string and needs at least one word character,
                // so "  " or "--" shakes while " A1" is sent.
                if (!text.isEmpty() && text.matches(".*\\w.*")) {
                    // The listener is called first, then the UI is locked, so both buttons stay
                    // unclickable until onInvalidPromoCodeEntered re-enables them.
                    mPromoCodeDialogActionListener.onPromoCodeEntered(text);
                    progressLayout.setVisibility(VISIBLE);
                    applyButtonTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.interstate));
                    applyButtonTextView.setClickable(false);
                    cancelButtonTextView.setClickable(false);
                } else {
                    Animation shaker = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                    promoCodeEditText.startAnimation(shaker);
                }
            }
        });

        cancelButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before notifying the listener, so it does not linger after
                // the panel closes.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                mPromoCodeDialogActionListener.onCancelSelected();
            }
        });

        promoCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Routing Done through performClick gives the keyboard the same validation and
                // locking as a tap on apply.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyButtonTextView.performClick();
                    handled = true;
                }
                return handled;
            }
        });

        applyButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));

    }

    public static PromoCodeDialogView getInstance() {
        return mPromoCodeDialogView;
    }

    /**
     * Undoes the locked state set by apply. It clears the text so that the hint becomes visible,
     * and marks the apply label in the error colour.
     */
    public void onInvalidPromoCodeEntered() {
        progressLayout.setVisibility(GONE);
        Animation shaker = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        promoCodeEditText.setText("");
        promoCodeEditText.setHint("Enter a valid promo code");
        promoCodeEditText.startAnimation(shaker);
        applyButtonTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        applyButtonTextView.setClickable(true);
        cancelButtonTextView.setClickable(true);
    }
}
