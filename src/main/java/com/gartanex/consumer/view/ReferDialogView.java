package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.ReferDialog;

import listener.ReferDialogListener;

/**
 * Dialog body that shows a refer title and message and passes taps on its refer and cancel buttons
 * to the listener.
 */
public class ReferDialogView extends RelativeLayout {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;

    @BindView(R.id.message_text_view)
    TextView messageTextView;

    @BindView(R.id.refer_button_tv)
    TextView referButtonTextView;

    @BindView(R.id.cancel_button_tv)
    TextView cancelButtonTextView;

    private ReferDialog mReferDialog;
    private ReferDialogListener mReferDialogActionListener;

    /**
     * The model and listener are stored before init(), because init() reads the title, the message
     * and the listener.
     */
    public ReferDialogView(Context context, ReferDialog referDialog, ReferDialogListener referDialogActionListener) {
        super(context);
        this.mReferDialog = referDialog;
        this.mReferDialogActionListener = referDialogActionListener;
        init();
    }

    public ReferDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReferDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {
        inflate(getContext(), R.layout.refer_dialog_view, this);
        // Binding has to come after inflate so the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        dialogTitle.setText(mReferDialog.getReferTitle());
        messageTextView.setText(mReferDialog.getReferMessage());
        referButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mReferDialogActionListener.onReferClicked();
            }
        });
        cancelButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mReferDialogActionListener.onCancelClicked();
            }
        });
        build();
    }

    /**
     * Asks for a redraw and a new layout pass once the texts and click handlers are in place.
     */
    private void build() {
        invalidate();
        requestLayout();
    }
}
