/*
 * Shows four single-character boxes for a one-time code and keeps a four-slot array in step with
 * their text. Each box's text stream writes its slot, moves focus to the next box when text
 * arrives and reports a cleared box to analytics. It then passes the count of filled slots and
 * their joined code to the registered listener. The getters read that array rather than the
 * fields, so they reflect the last emitted text. Touch handling keeps the cursor at the end of
 * whichever box is tapped.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;

public class OtpInputView extends RelativeLayout {

    @BindView(R.id.code_1)
    EditText mOtpDigit1;
    @BindView(R.id.code_2)
    EditText mOtpDigit2;
    @BindView(R.id.code_3)
    EditText mOtpDigit3;
    @BindView(R.id.code_4)
    EditText mOtpDigit4;

    /**
     * Stays zero while the text streams are first subscribed, then becomes 1. Only when it is
     * positive are emptied boxes reported as cleared.
     */
    private int count = 0;

    /**
     * One slot per box, in order. A slot is null until its box first emits, and a single space
     * marks an emptied box; getLength and getOtp skip both.
     */
    private String[] mOtp = new String[4];

    private OnOtpChangedListener mOnOtpChangedListener;

    /**
     * Called after every change to any box, with the number of filled slots and their
     * concatenation.
     */
    public interface OnOtpChangedListener {
        void onOtpChanged(int otpLength, String otp);
    }

    public OtpInputView(Context context) {
        super(context);
        init();
    }

    public OtpInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_auth_otp, this);
        ButterKnife.bind(this);

        // textChanges emits the current text on subscribe, so each slot is set to a space at once.
        // During construction the listener is still null, so those first notifications reach no
        // one.
        RxTextView.textChanges(mOtpDigit1)
                .subscribe(tempo -> {
                    if (tempo.length() > 0) {
                        // Focus jumps forward as soon as the box has text; it does not move back
                        // when the box is cleared.
                        mOtpDigit2.requestFocus();
                        mOtp[0] = tempo.toString();
                    } else {
                        mOtp[0] = " ";
                        if(count>0){
                            UserOnboardingAnalyticsUtil.onOtpClearedEvent("","","1");
                        }
                    }
                    notifyOtpChanged();
                });

        RxTextView.textChanges(mOtpDigit2)
                .subscribe(tempo -> {
                    if (tempo.length() > 0) {
                        mOtpDigit3.requestFocus();
                        mOtp[1] = tempo.toString();
                    } else {
                        mOtp[1] = " ";
                        if(count>0){
                            UserOnboardingAnalyticsUtil.onOtpClearedEvent("","","2");
                        }
                    }
                    notifyOtpChanged();
                });

        RxTextView.textChanges(mOtpDigit3)
                .subscribe(tempo -> {
                    if (tempo.length() > 0) {
                        mOtpDigit4.requestFocus();
                        mOtp[2] = tempo.toString();
                    } else {
                        mOtp[2] = " ";
                        if(count>0){
                            UserOnboardingAnalyticsUtil.onOtpClearedEvent("","","3");
                        }
                    }
                    notifyOtpChanged();
                });

        RxTextView.textChanges(mOtpDigit4)
                .subscribe(tempo -> {
                    // The last box has no next field, so it only records its text.
                    if (tempo.length() == 0) {
                        mOtp[3] = " ";
                        if(count>0){
                            UserOnboardingAnalyticsUtil.onOtpClearedEvent("","","4");
                        }
                    } else {
                        mOtp[3] = tempo.toString();
                    }
                    notifyOtpChanged();
                });

        // Set after subscribing so the initial empty emissions are not reported as cleared digits
        count = 1;

        // The touch stream's listener takes the event, so it is handed to the box's own
        // onTouchEvent to keep normal focus and cursor behaviour. The cursor is then placed after
        // the existing text.
        RxView.touches(mOtpDigit1).subscribe(motionEvent -> {
            mOtpDigit1.onTouchEvent(motionEvent);
            mOtpDigit1.setSelection(mOtpDigit1.getText().length());
        });

        RxView.touches(mOtpDigit2).subscribe(motionEvent -> {
            mOtpDigit2.onTouchEvent(motionEvent);
            mOtpDigit2.setSelection(mOtpDigit2.getText().length());
        });

        RxView.touches(mOtpDigit3).subscribe(motionEvent -> {
            mOtpDigit3.onTouchEvent(motionEvent);
            mOtpDigit3.setSelection(mOtpDigit3.getText().length());
        });

        RxView.touches(mOtpDigit4).subscribe(motionEvent -> {
            mOtpDigit4.onTouchEvent(motionEvent);
            mOtpDigit4.setSelection(mOtpDigit4.getText().length());
        });

        mOtpDigit1.requestFocus();
    }

    private void notifyOtpChanged() {
        if (mOnOtpChangedListener != null) {
            mOnOtpChangedListener.onOtpChanged(getLength(), getOtp());
        }
    }

    public EditText getFirstEditTextReference() {
        return mOtpDigit1;
    }

    public EditText getLastEditTextReference() {
        return mOtpDigit4;
    }

    /**
     * Counts slots that are not null, not empty and not a single space. For example, slots {"4", "
     * ", "7", null} give 2.
     */
    public int getLength() {
        int length = 0;
        for (String str : mOtp) {
            if (str != null && !str.isEmpty() && !str.equalsIgnoreCase(" ")) {
                length++;
            }
        }
        return length;
    }

    /**
     * Joins the same slots in box order and skips blanks, so gaps close up. For example, {"4", "
     * ", "7", null} gives "47".
     */
    public String getOtp() {
        String otp = "";
        for (String str : mOtp) {
            if (str != null && !str.isEmpty() && !str.equalsIgnoreCase(" ")) {
                otp += str;
            }
        }
        return otp;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnOtpChangedListener(OnOtpChangedListener listener) {
        this.mOnOtpChangedListener = listener;
    }
}
