/*
 * A custom RelativeLayout that lists additional issues to pick from, offers a free-text "other
 * issue" field, and reports the user's choices through a callback. The constructor stores the
 * issue list, a dialog state and the listener, and then init inflates the layout, binds the views
 * and builds the adapter from the state's selected issues. Tapping the other-issue text opens a
 * nested AlertDialog, whose result is written back into the shared state and shown in the text
 * view. Tapping Okay copies the adapter's selection into the same state and passes that state to
 * onOkayClicked.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.AdditionalIssueRecyclerViewAdapter;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.pitstop.AdditionalIssuesDialogState;
import com.gartanex.consumer.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdditionalIssuesDialogView extends RelativeLayout {

    private OnClickListener mOnClickListener;
    private List<AdditionalIssue> mAdditionalIssues;
    /**
     * Shared, mutable state. The other-issue dialog and the Okay handler both write into this
     * object, and it is the object the listener receives.
     */
    private AdditionalIssuesDialogState mAdditionalIssuesDialogState;

    @BindView(R.id.rv_additional_issues)
    RecyclerView mAdditionalIssuesRecyclerView;

    @BindView(R.id.tv_other_issue)
    TradeGothicTextView mOtherIssueTextView;

    @BindView(R.id.tgtv_okay_button)
    TradeGothicTextView mOkayButton;

    /**
     * Holds the most recently shown other-issue dialog so the callback in showOtherIssuesDialog
     * can dismiss it. Each time the dialog opens, this is replaced.
     */
    private AlertDialog mAlertDialog;
    private int maxHeight;

    /**
     * init reads all three fields, so they must be assigned before it runs, as they are here.
     */
    public AdditionalIssuesDialogView(Context context, List<AdditionalIssue> additionalIssues, AdditionalIssuesDialogState additionalIssuesDialogState, OnClickListener onClickListener) {
        super(context);
        mAdditionalIssues = additionalIssues;
        mAdditionalIssuesDialogState = additionalIssuesDialogState;
        mOnClickListener = onClickListener;
        init();
    }

    private void init() {
        // Converts 450 dp to pixels for the current display density.
        maxHeight = ViewUtil.dpToPx(getContext(), 450);
        inflate(getContext(), R.layout.view_additional_issues, this);
        ButterKnife.bind(this);
        mAdditionalIssuesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdditionalIssuesRecyclerView.setHasFixedSize(true);
        // Passes a new ArrayList built from the state's selected issues, so the adapter does not
        // receive the state's own list. The state's selection changes only in the Okay handler
        // below.
        AdditionalIssueRecyclerViewAdapter additionalIssueRecyclerViewAdapter = new AdditionalIssueRecyclerViewAdapter(getContext(),
                mAdditionalIssues, new ArrayList<>(mAdditionalIssuesDialogState.getSelectedIssues()));
        mAdditionalIssuesRecyclerView.setAdapter(additionalIssueRecyclerViewAdapter);
        // An empty other-issue string shows the placeholder instead. getOtherIssue must not return
        // null, or isEmpty throws.
        if (!mAdditionalIssuesDialogState.getOtherIssue().isEmpty())
            mOtherIssueTextView.setText(mAdditionalIssuesDialogState.getOtherIssue());
        else
            setOtherIssuesPlaceholderText();
        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // quick double tap opens only one dialog.
        RxView.clicks(mOtherIssueTextView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> showOtherIssuesDialog());
        // The adapter's current selection is written into the state before the listener is called.
        // The listener therefore sees both the selection and any other-issue text entered earlier.
        RxView.clicks(mOkayButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mAdditionalIssuesDialogState.setSelectedIssues(additionalIssueRecyclerViewAdapter.getSelectedIssues());
            mOnClickListener.onOkayClicked(mAdditionalIssuesDialogState);
        });
    }

    private void setOtherIssuesPlaceholderText() {
        mOtherIssueTextView.setText(getContext().getString(R.string.pitstop_other_placeholder));
    }

    private void showOtherIssuesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The nested dialog starts with the current other-issue text. Its callback stores the new
        // text (which may be empty), shows either that text or the placeholder, and closes the
        // dialog.
        OtherIssuesDialogView otherIssuesDialogView = new OtherIssuesDialogView(getContext(), mAdditionalIssuesDialogState.getOtherIssue(), otherIssue -> {
            mAdditionalIssuesDialogState.setOtherIssue(otherIssue);
            if (!otherIssue.isEmpty()) {
                mOtherIssueTextView.setText(otherIssue);
            } else {
                setOtherIssuesPlaceholderText();
            }
            // mAlertDialog is assigned below, before show, so it is already set by the time this
            // callback can run.
            mAlertDialog.dismiss();
        });
        builder.setView(otherIssuesDialogView);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    public AdditionalIssuesDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdditionalIssuesDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Receives the same state object that was passed to the constructor, updated in place.
     */
    public interface OnClickListener {
        void onOkayClicked(AdditionalIssuesDialogState additionalIssuesDialogState);
    }
}
