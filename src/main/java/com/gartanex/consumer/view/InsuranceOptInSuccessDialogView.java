/*
 * Inflates the insurance opt-in success layout into this RelativeLayout and binds its heading,
 * description and continue button to the fields above, so a dialog can show the view and reach
 * those three children. Each of the three constructors ends in init, so the fields are bound
 * however the view is created.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

/**
 * Dialog body telling the user that DU Secure insurance was opted in: a heading, a description
 * and a continue button.
 */
public class InsuranceOptInSuccessDialogView extends RelativeLayout {

    @BindView(R.id.tv_continue_button)
    TradeGothicTextView mContinueButton;

    @BindView(R.id.tv_insurance_opt_in_success)
    TradeGothicTextView mHeadingText;

    @BindView(R.id.tv_insurance_description)
    TradeGothicTextView mDescriptionText;

    public InsuranceOptInSuccessDialogView(Context context) {
        super(context);
        init();
    }

    public InsuranceOptInSuccessDialogView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public InsuranceOptInSuccessDialogView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views as children first;
        // ButterKnife.bind has to come after, because it looks the bound IDs up among those
        // children.
        inflate(getContext(), R.layout.insurance_opt_in_success_dialog, this);
        ButterKnife.bind(this);
    }
}
