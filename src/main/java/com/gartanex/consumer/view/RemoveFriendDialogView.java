/*
 * Shows a confirm-removal dialog for one Friend. init inflates remove_friend_dialog_view, binds
 * the name, phone, progress and two button views, and fills the name and phone from the Friend
 * when one was given. Yes and no taps become ActionListener calls. A yes tap also shows the
 * progress overlay and stops the yes button from taking clicks; resetDialogStatus reverses both so
 * the dialog can be used again.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.share.Friend;

import java.util.concurrent.TimeUnit;

public class RemoveFriendDialogView extends RelativeLayout {
    @BindView(R.id.progress_indicator)
    RelativeLayout mProgressView;
    @BindView(R.id.friend_name)
    TradeGothicTextView mFriendName;
    @BindView(R.id.friend_phone)
    TradeGothicTextView mFriendPhone;
    @BindView(R.id.yes_button)
    TradeGothicTextView mYesButton;
    @BindView(R.id.no_button)
    TradeGothicTextView mNoButton;
    private Friend mFriend;
    private ActionListener mActionListener;

    public RemoveFriendDialogView(Context context, @NonNull Friend friend, @NonNull ActionListener actionListener) {
        super(context);
        this.mFriend = friend;
        this.mActionListener = actionListener;
        init();
    }

    public RemoveFriendDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RemoveFriendDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.remove_friend_dialog_view, this);
        ButterKnife.bind(this);
        // The AttributeSet constructors never set mFriend, so in that case this guard leaves the
        // texts as the layout defines them.
        if (mFriend != null) {
            mFriendName.setText(mFriend.getFriendName());
            mFriendPhone.setText(mFriend.getFriendPhoneNumber());
        }
        // Repeated taps within 500 ms are ignored
        RxView.clicks(mNoButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> mActionListener.onNoSelected());
        // throttleFirst passes the first tap and drops the rest for 500 ms, so taps at 0, 200 and
        // 600 ms give two calls, at 0 and 600. The progress view is shown before the listener
        // runs.
        RxView.clicks(mYesButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    mProgressView.setVisibility(VISIBLE);
                    mActionListener.onYesSelected();
                    // Once clicks are off, later taps on the yes button no longer reach the
                    // listener until resetDialogStatus turns them back on.
                    mYesButton.setClickable(false);
                });

    }

    public void resetDialogStatus() {
        mProgressView.setVisibility(GONE);
        mYesButton.setClickable(true);
    }

    public interface ActionListener {
        void onYesSelected();

        void onNoSelected();
    }
}
