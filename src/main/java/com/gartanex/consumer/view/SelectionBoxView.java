/*
 * Shows a fixed label plus a numeric badge driven by one int. Each constructor inflates the layout
 * into this view, binds the child views, then sets the count to zero, so the badge starts hidden.
 * setCount keeps the label text, badge text and badge visibility consistent with the stored count.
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

/**
 * Selection box showing a label and a badge with the number of additional issues selected.
 */

public class SelectionBoxView extends RelativeLayout {

    @BindView(R.id.label)
    TradeGothicTextView mLabel;
    @BindView(R.id.badge)
    RelativeLayout mBadge;
    @BindView(R.id.badgeCount)
    TextView mCountText;
    /**
     * Holds the last value passed to setCount, which getCount returns; it is not bounded, so a
     * negative value is stored as given.
     */
    private int mCount;

    public SelectionBoxView(Context context) {
        super(context);
        init();
    }

    public SelectionBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectionBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_additional_issue_box, this);
        // Must follow the inflate, because binding looks up the child views inside this layout,
        // and setCount then relies on those fields being set.
        ButterKnife.bind(this);
        setCount(0);
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
        // Zero and negative counts both take this branch: setCount(-2) hides the badge and shows
        // the "if any" label, while getCount still returns -2.
        if (mCount < 1) {
            mLabel.setText("ADDITIONAL ISSUES (if any)");
            mBadge.setVisibility(View.GONE);
        } else {
            mLabel.setText("ADDITIONAL ISSUES");
            // Badge text is written only for positive counts, so 3 shows "3".
            mCountText.setText(String.valueOf(mCount));
            mBadge.setVisibility(View.VISIBLE);
        }
    }
}
