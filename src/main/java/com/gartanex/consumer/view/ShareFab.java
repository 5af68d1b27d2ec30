/*
 * Shows a count in a bold label and shows a plus view in its place when the count is not positive.
 * init inflates the layout and binds the two children. setFriendsCount stores the number and
 * updates the views, and getFriendsCount returns the stored value.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class ShareFab extends RelativeLayout {

    @BindView(R.id.share_count)
    TradeGothicTextView mFriendCount;
    @BindView(R.id.plus)
    View mPlus;

    /**
     * Starts at zero, and the views do not change until setFriendsCount is first called.
     */
    private int mCount;

    public ShareFab(Context context) {
        super(context);
        init();
    }

    public ShareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_share_fab, this);
        ButterKnife.bind(this);
        mFriendCount.setTypeface(mFriendCount.getTypeface(), Typeface.BOLD);
    }

    public int getFriendsCount() {
        return mCount;
    }

    public void setFriendsCount(int friendsCount) {
        mCount = friendsCount;
        // For 4, the label shows "4" and the plus is hidden. For 0 or a negative value, only the
        // plus is made visible and the label text is left as it was.
        if (mCount > 0) {
            mFriendCount.setText(String.valueOf(mCount));
            mPlus.setVisibility(View.GONE);
        } else {
            mPlus.setVisibility(View.VISIBLE);
        }
    }
}
