/*
 * Shows a yes/no prompt from remove_promo_dialog_view. The view itself is the click listener for
 * both buttons: onClick tells them apart by id and forwards the tap to ActionListener. The yes
 * text is drawn bold on its existing typeface.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class RemovePromoDialogView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.yes_button)
    TextView mYesButton;

    @BindView(R.id.no_button)
    TextView mNoButton;

    private ActionListener mActionListener;

    public RemovePromoDialogView(Context context, ActionListener actionListener) {
        super(context);
        this.mActionListener = actionListener;
        init();
    }

    public RemovePromoDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RemovePromoDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.remove_promo_dialog_view, this);
        ButterKnife.bind(this);
        // Passing the current typeface with BOLD keeps the font family the layout gave the button
        // and only adds the bold style.
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);
        mYesButton.setOnClickListener(this);
        mNoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two bound buttons use this listener; any other id falls through the switch and
        // nothing happens.
        switch (v.getId()) {
            case R.id.no_button:
                mActionListener.onNoSelected();
                break;
            case R.id.yes_button:
                mActionListener.onYesSelected();
                break;
        }
    }

    public interface ActionListener {
        void onYesSelected();

        void onNoSelected();
    }
}
