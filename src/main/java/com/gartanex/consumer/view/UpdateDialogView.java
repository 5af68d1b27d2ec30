/*
 * Shows an update prompt whose title and message come from an UpdateDialog; a yes text and a no
 * image each pass their tap to an UpdateDialogActionListener. The main constructor stores both
 * objects before init, because init reads the dialog's title and message right away. The
 * AttributeSet constructors leave both fields null, and init dereferences mUpdateDialog without a
 * check.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.UpdateDialog;

import listener.UpdateDialogActionListener;

public class UpdateDialogView extends RelativeLayout {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    /**
     * This is bound as an ImageView, and only its click is used.
     */
    @BindView(R.id.no_button_text_view)
    ImageView noButtonTextView;
    @BindView(R.id.yes_button_text_view)
    TextView yesButtonTextView;
    private UpdateDialogActionListener mUpdateDialogActionListener;
    private UpdateDialog mUpdateDialog;

    public UpdateDialogView(Context context, UpdateDialog updateDialog, UpdateDialogActionListener
            updateDialogActionListener) {
        super(context);
        this.mUpdateDialog = updateDialog;
        this.mUpdateDialogActionListener = updateDialogActionListener;
        init();
    }

    public UpdateDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpdateDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * invalidate redraws the view and requestLayout measures it again after init sets the texts.
     */
    private void build() {
        invalidate();
        requestLayout();
    }

    private void init() {
        inflate(getContext(), R.layout.update_dialog_view, this);
        ButterKnife.bind(this);
        dialogTitle.setText(mUpdateDialog.getUpdateDialogTitle());
        messageTextView.setText(mUpdateDialog.getUpdateDialogMessage());
        noButtonTextView.setOnClickListener(v -> mUpdateDialogActionListener.onNoButtonClicked());
        yesButtonTextView.setOnClickListener(v -> mUpdateDialogActionListener.onYesButtonClicked());
        build();
    }

}
