/*
 * Fills the five bound fields of RemoveFriendDialogView from views found by id under a source
 * view, checking each view's class, and sets them to null again on unbind. The view's
 * ButterKnife.bind(this) uses the one-argument constructor, where the view is both target and
 * source.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class RemoveFriendDialogView_ViewBinding implements Unbinder {
    private RemoveFriendDialogView target;

    public RemoveFriendDialogView_ViewBinding(RemoveFriendDialogView target) {
        this(target, target);
    }

    public RemoveFriendDialogView_ViewBinding(RemoveFriendDialogView target, View source) {
        this.target = target;

        target.mFriendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'mFriendName'", TradeGothicTextView.class);
        target.mFriendPhone = Utils.findRequiredViewAsType(source, R.id.friend_phone, "field 'mFriendPhone'", TradeGothicTextView.class);
        // mProgressView is looked up as a RelativeLayout, so the progress_indicator view in the
        // layout must be a RelativeLayout or a subclass, or binding throws.
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'mProgressView'", RelativeLayout.class);
        target.mYesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'mYesButton'", TradeGothicTextView.class);
        target.mNoButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'mNoButton'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        RemoveFriendDialogView target = this.target;
        // The target is cleared before the fields, so any second unbind fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFriendName = null;
        target.mFriendPhone = null;
        target.mProgressView = null;
        target.mYesButton = null;
        target.mNoButton = null;
    }
}
