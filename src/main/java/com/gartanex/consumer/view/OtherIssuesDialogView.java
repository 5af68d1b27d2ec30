/*
 * A text entry dialog body for describing another issue, prefilled with earlier text when given.
 * The done button reports the current text to a listener after a debounce, and the keyboard is
 * toggled for the field shortly after the view is built.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class OtherIssuesDialogView extends RelativeLayout {

    private OnClickListener mOnClickListener;
    private String mIssue;
    @BindView(R.id.device_other_issues)
    EditText mOtherIssueEditText;
    @BindView(R.id.btn_done_other_issues)
    TextView mDoneButton;

    public OtherIssuesDialogView(Context context, String issue, OnClickListener onClickListener) {
        super(context);
        this.mIssue = issue;
        this.mOnClickListener = onClickListener;
        init();
    }

    public OtherIssuesDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtherIssuesDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.cancel_trip_other_view, this);
        ButterKnife.bind(this);
        // A null issue leaves the field as inflated; otherwise the cursor goes after the prefilled
        // text, e.g. at position 12 for a 12-character issue.
        if (mIssue != null) {
            mOtherIssueEditText.setText(mIssue);
            mOtherIssueEditText.setSelection(mIssue.length());
        }
        // debounce waits for 500 ms without clicks on a background scheduler, so observeOn returns
        // to the main thread before the EditText is read and the listener called.
        RxView.clicks(mDoneButton).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> mOnClickListener.onDoneClicked(mOtherIssueEditText.getText().toString()));
        // toggleSoftInput runs 500 ms later on the looper of the thread that built the view, after
        // init has returned.
        new Handler().postDelayed(() -> ViewUtil.toggleSoftInput(getContext(), mOtherIssueEditText, true), 500L);
    }

    public interface OnClickListener {
        void onDoneClicked(String issue);

    }
}
