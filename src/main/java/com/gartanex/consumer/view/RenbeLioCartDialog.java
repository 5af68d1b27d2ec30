/*
 * Shows a yes/no prompt from an inflated layout and passes each button tap to an ActionListener
 * given at construction. Only the constructor that takes the listener inflates the layout, binds
 * the two buttons and attaches their click handlers; the other constructors leave the view empty.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartanex.consumer.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RenbeLioCartDialog extends RelativeLayout {

    @BindView(R.id.textview_dialog_renbeLio_cart_yes_button)
    TextView yesButtonTextView;
    @BindView(R.id.textview_dialog_renbeLio_cart_no_button)
    TextView noButtonTextView;

    private ActionListener mActionListener;

    /**
     * The click handlers read mActionListener when a tap happens, so a null listener passed here
     * causes a NullPointerException on the first tap.
     */
    public RenbeLioCartDialog(Context context, ActionListener actionListener) {
        super(context);
        mActionListener = actionListener;
        init();
    }

    public RenbeLioCartDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenbeLioCartDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RenbeLioCartDialog(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void build() {
        invalidate();
        requestLayout();
    }

    private void init() {
        // Binding must follow inflation, because ButterKnife finds both buttons among the children
        // that inflate has just added.
        inflate(getContext(), 2131558689, this);
        ButterKnife.bind(this);
        yesButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onYesSelected();
            }
        });

        noButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onNoSelected();
            }
        });
        this.build();
    }

    /**
     * Each method is called once per tap on its button, on the thread that delivers the click.
     */
    public interface ActionListener {
        void onNoSelected();

        void onYesSelected();
    }
}
