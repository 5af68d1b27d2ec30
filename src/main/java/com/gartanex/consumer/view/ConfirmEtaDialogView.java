/*
 * A confirmation panel that inflates its layout, shows an ETA number in bold and passes taps on
 * its yes and no text views to a caller-supplied ActionListener. The three-argument constructor
 * stores the eta and listener before init(), because init() writes the eta into the text view at
 * once. The XML constructors leave mEta at 0 and set no listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class ConfirmEtaDialogView extends RelativeLayout implements View.OnClickListener {
    /**
     * Shown as its decimal string, e.g. 15 becomes "15". It is read only once, in init(), so
     * changing it later does not update the text.
     */
    private long mEta;

    public interface ActionListener {
        void onYesSelected();

        void onNoSelected();
    }

    private ActionListener mActionListener;

    @BindView(R.id.tv_dialog_reg_cancel)
    TradeGothicTextView mNoButton;
    @BindView(R.id.tv_dialog_reg_submit)
    TradeGothicTextView mYesButton;
    @BindView(R.id.tv_eta_minutes)
    TradeGothicTextView mEtaMinutes;

    public ConfirmEtaDialogView(Context context, long eta, final ActionListener actionListener) {
        super(context);
        mEta = eta;
        mActionListener = actionListener;
        // Must run after both fields are assigned, since init() reads mEta and wires clicks that
        // call mActionListener.
        init();
    }

    public ConfirmEtaDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConfirmEtaDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating must come before ButterKnife.bind, which looks up the bound text views among
        // the children added here.
        inflate(getContext(), R.layout.view_user_confirmation_layout, this);
        ButterKnife.bind(this);
        // Reuses each view's current typeface and only adds the bold style.
        mEtaMinutes.setTypeface(mEtaMinutes.getTypeface(), Typeface.BOLD);
        mNoButton.setTypeface(mNoButton.getTypeface(), Typeface.BOLD);
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);
        mEtaMinutes.setText(String.valueOf(mEta));
        mYesButton.setOnClickListener(this);
        mNoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id, so one listener serves both buttons; clicks from
        // any other view are ignored.
        switch (view.getId()) {
            case R.id.tv_dialog_reg_submit:
                mActionListener.onYesSelected();
                break;

            case R.id.tv_dialog_reg_cancel:
                mActionListener.onNoSelected();
                break;
        }
    }
}
