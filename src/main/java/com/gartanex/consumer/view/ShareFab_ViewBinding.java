/*
 * Binds ShareFab's count label and plus view by id and clears both on unbind, which throws if
 * called twice.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ShareFab_ViewBinding implements Unbinder {
    private ShareFab target;

    public ShareFab_ViewBinding(ShareFab target) {
        this(target, target);
    }

    public ShareFab_ViewBinding(ShareFab target, View source) {
        this.target = target;

        target.mFriendCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mFriendCount'", TradeGothicTextView.class);
        // A plain View lookup with no type cast, since the field is declared as View; it still
        // throws if the id is missing.
        target.mPlus = Utils.findRequiredView(source, R.id.plus, "field 'mPlus'");
    }

    @Override
    public void unbind() {
        ShareFab target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any repeated unbind fail at the guard.
        this.target = null;

        target.mFriendCount = null;
        target.mPlus = null;
    }
}
