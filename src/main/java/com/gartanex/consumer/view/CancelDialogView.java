/*
 * Shows a list of cancellation reasons, a yes button and a no button, with an optional warning row
 * and a progress overlay. Tapping a row records its position and highlights the yes button. Yes
 * sends that reason's title and slug to CancelDialogActionListener and shows the progress overlay.
 * Yes with no row chosen, or no, reports a plain cancel instead. Every constructor ends in init(),
 * which inflates, binds and wires everything.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.CancelReason;
import com.gartanex.consumer.util.FontUtil;

import listeners.CancelDialogActionListener;

import java.util.List;

import app.adapters.CancelReasonAdapter;

public class CancelDialogView extends RelativeLayout {
    /**
     * Index into cancelReasons of the tapped row; -1 means nothing has been chosen yet.
     */
    private int mSelectedPosition = -1;
    @BindView(R.id.cancel_list_view)
    public ListView cancelListView;

    @BindView(R.id.yes_button)
    public TextView yesButtonTextView;

    @BindView(R.id.no_button)
    public TextView noButtonTextView;

    @BindView(R.id.progress_bar_cancel)
    ProgressBar progressBarCancel;

    @BindView(R.id.progress_view)
    RelativeLayout progressView;

    @BindView(R.id.driver_assigned_warning)
    LinearLayout driverAssingedWarning;

    /**
     * Read once in init() to choose between VISIBLE and GONE for the warning row; changing it
     * later has no effect.
     */
    private boolean shouldShowWarning;
    private CancelDialogActionListener mCancelDialogActionListener;
    private List<CancelReason> cancelReasons;

    public CancelDialogView(Context context, List<CancelReason> cancelReasons, Boolean shouldShowWarning, CancelDialogActionListener cancelDialogActionListener) {
        super(context);
        this.cancelReasons = cancelReasons;
        this.shouldShowWarning = shouldShowWarning;
        this.mCancelDialogActionListener = cancelDialogActionListener;
        init();
    }

    public CancelDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Requests a redraw and a new layout pass so the freshly inflated and configured content is
     * measured and shown.
     */
    public void build() {
        invalidate();
        requestLayout();
    }

    public void init() {
        inflate(getContext(), R.layout.view_ride_cancel, this);
        ButterKnife.bind(this);
        // Tints the spinner grey; SRC_IN keeps the drawable's shape and replaces its colours.
        progressBarCancel.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.text_color_grey), PorterDuff.Mode.SRC_IN);
        if (shouldShowWarning) {
            driverAssingedWarning.setVisibility(VISIBLE);
        } else {
            driverAssingedWarning.setVisibility(GONE);
        }
        CancelReasonAdapter adapter = new CancelReasonAdapter(getContext(), cancelReasons);
        cancelListView.setAdapter(adapter);
        // Single choice mode lets the ListView track one checked row, which matches the single
        // mSelectedPosition.
        cancelListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cancelListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The yes button turns red and bold only on the first row tap. Later taps
                        // keep that style and just move the position.
                        mSelectedPosition = position;
                        yesButtonTextView.setTextColor(getResources().getColor(R.color.app_red));
                        yesButtonTextView.setTypeface(yesButtonTextView.getTypeface(), Typeface.BOLD);
                    }
                });
        yesButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason chosen, yes acts exactly like no and the progress overlay stays
                // hidden.
                if (mSelectedPosition == -1) {
                    mCancelDialogActionListener.onCancelSelected();
                    return;
                }
                // The overlay is shown before the callback and nothing here hides it again, so the
                // listener is expected to dismiss or reset the dialog.
                progressView.setVisibility(VISIBLE);
                mCancelDialogActionListener.onCancelReasonSelected(
                        cancelReasons.get(mSelectedPosition).getTitle(), cancelReasons.get(mSelectedPosition).getSlug());
            }
        });
        noButtonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelDialogActionListener.onCancelSelected();
            }
        });
        // Sets the bold font up front; a later row tap reapplies bold on top of whatever typeface
        // is current.
        yesButtonTextView.setTypeface(FontUtil.getFontBold(getContext()));
        build();
    }
}
