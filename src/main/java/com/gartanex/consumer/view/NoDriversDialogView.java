/*
 * A no-drivers dialog body with two layouts chosen by where it is shown. Outside the main map it
 * shows a sub-message and yes and no buttons split by a divider; from the main map it shows only
 * the yes button with different text. Both buttons route through one click handler that switches
 * on the view id and calls the listener.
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

public class NoDriversDialogView extends RelativeLayout implements View.OnClickListener{
    /**
     * Must be assigned before init runs, because init reads it once to pick the layout; changing
     * it later does not change what is shown.
     */
    boolean isFromMainMap=false;
    private ActionListener mActionListener;
    @BindView(R.id.tv_no_button)
    TradeGothicTextView mNoButton;
    @BindView(R.id.tv_yes_button)
    TradeGothicTextView mYesButton;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_sub_message)
    TradeGothicTextView mSubMeassage;
    @BindView(R.id.tv_pay_incorrect_header)
    TradeGothicTextView mMessageHeader;

    public NoDriversDialogView(Context context, ActionListener actionListener) {
        super(context);
        this.mActionListener = actionListener;
        init();
    }

    /**
     * Only this constructor can select the main-map layout; the others keep the default of false.
     */
    public NoDriversDialogView(Context context, ActionListener actionListener,Boolean iscomesfromMainMap) {
        super(context);
        this.mActionListener = actionListener;
        this.isFromMainMap = iscomesfromMainMap;
        init();
    }

    public NoDriversDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoDriversDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.no_drivers_dialog_view, this);
        ButterKnife.bind(this);
        mMessageHeader.setTypeface(mMessageHeader.getTypeface(), Typeface.BOLD);
        mSubMeassage.setTypeface(mSubMeassage.getTypeface(), Typeface.BOLD);
        mNoButton.setTypeface(mNoButton.getTypeface(), Typeface.BOLD);
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);
        // Main-map case: the no button, divider and sub-message use GONE so they take no space,
        // leaving a single button.
        if(isFromMainMap){
            mYesButton.setText(getContext().getResources().getString(R.string.requsted_no_car_bbutton_message_text));
            mNoButton.setVisibility(GONE);
            divider.setVisibility(GONE);
            mSubMeassage.setVisibility(GONE);
        }else{
            // Every visibility is set in both branches, so the result does not depend on the
            // layout file's defaults.
            mYesButton.setText(getContext().getResources().getString(R.string.yes_button_message_text));
            mNoButton.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
            mSubMeassage.setVisibility(VISIBLE);
        }
        // The no button is wired even when hidden; a GONE view receives no touches.
        mYesButton.setOnClickListener(this);
        mNoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id because this view is the listener for both buttons.
        switch (v.getId()) {
            case R.id.tv_yes_button:
                mActionListener.onYesSelected();
                break;
            case R.id.tv_no_button:
                mActionListener.onNoSelected();
                break;
            // Clicks from any other id are ignored.
            default:
        }

    }

    public interface ActionListener {

        void onYesSelected();

        void onNoSelected();
    }

}
