/*
 * A cancel-dialog body that lists CancelReason items in a single-choice ListView. On confirm it
 * shows a progress overlay and passes the chosen reason's title and slug to a SentViewHolder
 * listener. The selection lives in mSelectedPosition. Until a row is tapped, the yes button only
 * asks the listener to show a message. The first constructor must store the reasons and the
 * listener before init(), which builds the adapter from that list and installs handlers that call
 * the listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.CancelReason;
import com.gartanex.consumer.util.FontUtil;

import listeners.SentViewHolder;

import app.adapters.CancelReasonAdapter;

import java.util.List;

public class DUNewCancelDialogView extends RelativeLayout {

    private List<CancelReason> cancelReasons;
    private SentViewHolder mCancelDialogActionListener;

    /**
     * Either -1, meaning nothing is picked, or the tapped row's position. It is used directly as
     * an index into cancelReasons, so adapter rows must follow that list's order.
     */
    private int mSelectedPosition = -1;

    private boolean shouldShowWarning;

    @BindView(R.id.lv_cancel_list)
    public ListView cancelListView;

    @BindView(R.id.tv_dialog_reg_submit)
    public TextView yesButtonTextView;

    @BindView(R.id.tv_dialog_reg_cancel)
    public TextView noButtonTextView;

    @BindView(R.id.pb_cancel_progress)
    ProgressBar progressBarCancel;

    @BindView(R.id.rl_progress_view)
    RelativeLayout progressView;

    public DUNewCancelDialogView(Context context, List<CancelReason> cancelReasons, Boolean isMultiDrop,
                                 SentViewHolder cancelDialogActionListener) {
        super(context);
        this.cancelReasons = cancelReasons;
        this.shouldShowWarning = isMultiDrop;
        this.mCancelDialogActionListener = cancelDialogActionListener;
        init();
    }

    public DUNewCancelDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DUNewCancelDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Marks the view for redraw and asks for a new measure and layout pass, so the freshly
     * inflated and configured content is laid out.
     */
    public void build() {
        invalidate();
        requestLayout();
    }

    public void init() {
        // Inflating must precede ButterKnife.bind so the bound child views exist.
        inflate(getContext(), R.layout.dialogview_cancel_du, this);
        ButterKnife.bind(this);
        // SRC_IN keeps the spinner's shape but replaces its colour with the accent colour.
        progressBarCancel.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.accent_color_black),
                PorterDuff.Mode.SRC_IN);

        CancelReasonAdapter cancelReasonAdapter = new CancelReasonAdapter(getContext(), cancelReasons);
        cancelListView.setAdapter(cancelReasonAdapter);
        // Single-choice mode lets the list itself highlight only one checked row at a time.
        cancelListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        cancelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap overwrites the previous choice and restyles the yes button, e.g.
                // tapping row 2 makes reason index 2 the one that is submitted.
                mSelectedPosition = position;
                yesButtonTextView.setTextColor(getResources().getColor(R.color.app_new_campaign_cancel_text));
                yesButtonTextView.setTypeface(yesButtonTextView.getTypeface(), Typeface.BOLD);
            }
        });

        yesButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row picked, no progress is shown and the listener only gets the prompt
                // text.
                if (mSelectedPosition == -1) {
                    mCancelDialogActionListener.onShowMessage("Pick a reason to cancel");
                } else {
                    // The overlay is shown before the callback, and nothing in this class hides it
                    // again.
                    progressView.setVisibility(VISIBLE);
                    mCancelDialogActionListener.yesOnClick(cancelReasons.get(mSelectedPosition).getTitle(),
                            cancelReasons.get(mSelectedPosition).getSlug());
                }
            }
        });

        noButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelDialogActionListener.onCancelNoClick();
            }
        });

        // Replaces the typeface from the layout with the bold font from FontUtil. A later tap on a
        // row applies the bold style on top of this one.
        yesButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));

        build();
    }

}
