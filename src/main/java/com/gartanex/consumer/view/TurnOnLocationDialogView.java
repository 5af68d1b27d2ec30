/*
 * Inflates a prompt with a turn-on button and a close button and passes each tap to a
 * TurnOnLocationDialogActionListener. Only the constructor that takes the listener sets it; the
 * two AttributeSet constructors run the same init with the listener still null. Both click
 * handlers call the listener without a null check.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listener.TurnOnLocationDialogActionListener;

public class TurnOnLocationDialogView extends RelativeLayout {

    @BindView(R.id.turn_on_button)
    TextView turnOnButton;
    @BindView(R.id.close_button)
    TextView closeButton;
    private TurnOnLocationDialogActionListener mTurnOnLocationDialogActionListener;

    public TurnOnLocationDialogView(Context context, TurnOnLocationDialogActionListener mTurnOnLocationDialogActionListener) {
        super(context);
        this.mTurnOnLocationDialogActionListener = mTurnOnLocationDialogActionListener;
        init();
    }

    public TurnOnLocationDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public TurnOnLocationDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * invalidate redraws the view and requestLayout measures it again, so the content inflated in
     * init is shown.
     */
    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * This method is public, so calling it again inflates a second copy of the layout into this
     * view and rebinds the fields to the new views.
     */
    public void init() {
        inflate(getContext(), R.layout.turn_on_location_dialog_view, this);
        ButterKnife.bind(this);
        turnOnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTurnOnLocationDialogActionListener.onTurnOnClicked();
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTurnOnLocationDialogActionListener.onCloseClicked();
            }
        });
        build();
    }

}
