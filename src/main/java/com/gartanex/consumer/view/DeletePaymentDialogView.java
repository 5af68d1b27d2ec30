/*
 * Two-button confirmation view: init() inflates the layout, binds both buttons and forwards delete
 * and cancel taps to the listener, keeping no state of its own.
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

import listeners.DeletePaymentActionListener;

public class DeletePaymentDialogView extends RelativeLayout {

    @BindView(R.id.deleteButton)
    TextView deleteButton;

    @BindView(R.id.cancelButton)
    TextView cancelButton;
    /**
     * Set only by the two-argument constructor; the XML constructors leave it null.
     */
    private DeletePaymentActionListener mDeletePaymentDialogActionListener;

    public DeletePaymentDialogView(Context context, DeletePaymentActionListener deletePaymentActionListener) {
        super(context);
        this.mDeletePaymentDialogActionListener = deletePaymentActionListener;
        init();
    }

    public DeletePaymentDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeletePaymentDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void build() {
        invalidate();
        requestLayout();
    }

    public void init() {
        View.inflate(getContext(), R.layout.view_delete_payment_dialog, this);
        // Binding must follow inflation, because the ids are looked up among the inflated
        // children.
        ButterKnife.bind(this);

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePaymentDialogActionListener.onDeleteSelected();
            }
        });

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePaymentDialogActionListener.onCancelSelected();
            }
        });

        build();
    }
}
