/*
 * Shows a two-button prompt from replace_add_dialog_view and hands each tap to ActionListener: no
 * goes to onNoPressed and yes to onYesPressed. Besides wiring the clicks, init only sets the yes
 * button's typeface to the one FontUtil.getFontBold returns for this context.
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
import com.gartanex.consumer.util.FontUtil;

public class ReplaceAddressDialogView extends RelativeLayout {

    @BindView(R.id.no_button)
    TextView noButton;
    @BindView(R.id.yes_button)
    TextView yesButton;
    private ActionListener mActionListener;


    /**
     * The listener is stored before init, but it is read only when a button is tapped, not during
     * init.
     */
    public ReplaceAddressDialogView(Context context, ActionListener actionListener) {
        super(context);
        this.mActionListener = actionListener;
        init();
    }

    public ReplaceAddressDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReplaceAddressDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.replace_add_dialog_view, this);
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, since yesButton is null until binding sets it.
        yesButton.setTypeface(FontUtil.getFontBold(getContext()));

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onNoPressed();
            }
        });
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onYesPressed();
            }
        });
    }

    public interface ActionListener {
        void onNoPressed();

        void onYesPressed();
    }
}
