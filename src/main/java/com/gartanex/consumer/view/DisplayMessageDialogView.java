/*
 * Shows a message dialog body. Its title and text come from a DisplayMessage, and its OK control
 * reports back through a DisplayMessageActionListener. The three-argument constructor stores both
 * before init runs. init inflates display_message_dialog, binds the views, fills in the texts,
 * wires the OK click, and then requests a redraw and a new layout.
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
import com.gartanex.consumer.model.rest.DisplayMessage;

import listeners.DisplayMessageActionListener;

public class DisplayMessageDialogView extends RelativeLayout{

    @BindView(R.id.dialog_title_text_view)
    TextView dialogTitleTextView;

    @BindView(R.id.message_text_view)
    TextView messageTextView;

    @BindView(R.id.ok_btn_text_view)
    TextView okButtonTextView;


    private DisplayMessageActionListener mDisplayMessageDialogActionListener;


    private DisplayMessage mDisplayMessage;

    /**
     * Both fields must be set before init, because init reads mDisplayMessage and the OK handler
     * calls the listener.
     */
    public DisplayMessageDialogView(Context context, DisplayMessage displayMessage, DisplayMessageActionListener displayMessageActionListener) {
        super(context);
        mDisplayMessageDialogActionListener = displayMessageActionListener;
        mDisplayMessage = displayMessage;
        init();
    }

    public DisplayMessageDialogView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public DisplayMessageDialogView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.display_message_dialog, this);
        ButterKnife.bind(this);
        dialogTitleTextView.setText(mDisplayMessage.getDisplayTitle());
        messageTextView.setText(mDisplayMessage.getDisplayMessageText());
        // The listener field is read when the click happens, not when the handler is set up.
        okButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDisplayMessageDialogActionListener.onOkSelected();
            }
        });
        build();
    }


    /**
     * invalidate schedules a redraw, and requestLayout asks for a new measure so the new texts are
     * sized correctly.
     */
    private  void build() {
            invalidate();
            requestLayout();
    }

}
