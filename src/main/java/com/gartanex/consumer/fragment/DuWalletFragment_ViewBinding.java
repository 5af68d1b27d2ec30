/*
 * Connects a DuWalletFragment to the views of its inflated layout and later drops those links,
 * following the ButterKnife Unbinder contract. The constructor takes the root view, finds each
 * view by resource id, checks its class and stores it in a matching field of the fragment. unbind
 * sets those same fields back to null. The two methods must stay in step: a field added to the
 * constructor needs a matching null assignment in unbind, or the fragment keeps holding that view
 * after its layout is gone.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class DuWalletFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind; null means the binding has already
     * been released.
     */
    private DuWalletFragment fragment;

    /**
     * Every lookup is required: if source has no view with the id, or that view is not of the
     * given class, ButterKnife's Utils throws, with the quoted field description in the message.
     * So a layout that drops or retypes one of these views fails here, not later as a null field.
     */
    public DuWalletFragment_ViewBinding(DuWalletFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mTabHost = Utils.findRequiredViewAsType(source, R.id.mobile_numbers_tab_host, "field 'mTabHost'", TabHost.class);
        // The tab strip is found by the platform id android.R.id.tabs rather than an app id,
        // because TabHost locates its TabWidget by that id.
        fragment.mTabWidget = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'mTabWidget'", TabWidget.class);
        fragment.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvAmount'", TextView.class);
        fragment.mTvAmountLifetime = Utils.findRequiredViewAsType(source, R.id.lifetime_money_text, "field 'mTvAmountLifetime'", TextView.class);
        fragment.mTvAmountExpire = Utils.findRequiredViewAsType(source, R.id.expire_money_text, "field 'mTvAmountExpire'", TextView.class);
        fragment.mWhatsThisLayout = Utils.findRequiredViewAsType(source, R.id.whats_this_layout, "field 'mWhatsThisLayout'", RelativeLayout.class);
        fragment.mTvLabelLifetime = Utils.findRequiredViewAsType(source, R.id.tv_lifetime, "field 'mTvLabelLifetime'", TextView.class);
        fragment.mTvLabelExpire = Utils.findRequiredViewAsType(source, R.id.tv_expiry, "field 'mTvLabelExpire'", TextView.class);
        fragment.mTransactionListView = Utils.findRequiredViewAsType(source, R.id.recyclerview_du_earnings, "field 'mTransactionListView'", RecyclerView.class);
        fragment.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_du_earnings, "field 'mNoDataLayout'", RelativeLayout.class);
        // The class given here is what the found view is checked against, so the element behind
        // this id must be a RelativeLayout or the lookup throws.
        fragment.mNoDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mNoDataLinearLayout'", RelativeLayout.class);
        fragment.mAddMoneyOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_money_options_recyclerview, "field 'mAddMoneyOptionsRecyclerView'", RecyclerView.class);
        fragment.mCustomAmountText = Utils.findRequiredViewAsType(source, R.id.custom_amount_edit_text, "field 'mCustomAmountText'", EditText.class);
        fragment.mAddMoneyButton = Utils.findRequiredViewAsType(source, R.id.amount_button, "field 'mAddMoneyButton'", TextView.class);
        fragment.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'mMainScrollView'", ScrollView.class);
        // The lookup checks against the third-party DilatingDotsProgressBar class, so this id must
        // point at that view type or a subclass of it.
        fragment.mProgressDots = Utils.findRequiredViewAsType(source, R.id.progress_dots, "field 'mProgressDots'", DilatingDotsProgressBar.class);
        fragment.mPromotionDotText = Utils.findRequiredViewAsType(source, R.id.promotions_dot_text, "field 'mPromotionDotText'", TextView.class);
        fragment.mLifetimeDotText = Utils.findRequiredViewAsType(source, R.id.lifetime_dot_Text, "field 'mLifetimeDotText'", TextView.class);
        fragment.mSpaceForToolbar = Utils.findRequiredViewAsType(source, R.id.space_for_toolbar, "field 'mSpaceForToolbar'", Space.class);
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // This view must be the app's own TradeGothicTextView, not a plain TextView, for the type
        // check to pass.
        fragment.plusIcon = Utils.findRequiredViewAsType(source, R.id.plus_icon, "field 'plusIcon'", TradeGothicTextView.class);
        fragment.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", ConstraintLayout.class);
        fragment.tvNoteLabel = Utils.findRequiredViewAsType(source, R.id.tvNoteLabel, "field 'tvNoteLabel'", TextView.class);
        fragment.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears the fields assigned above and the reference to the fragment.
        DuWalletFragment target = this.fragment;
        // A second call finds the reference already cleared and returns at once, so calling unbind
        // twice does nothing the second time.
        if (target == null) return;
        // The reference is released before the fields are cleared, so this binding stops pointing
        // at the fragment even though the local target is still used below.
        this.fragment = null;
        target.mTabHost = null;
        target.mTabWidget = null;
        target.mTvAmount = null;
        target.mTvAmountLifetime = null;
        target.mTvAmountExpire = null;
        target.mWhatsThisLayout = null;
        target.mTvLabelLifetime = null;
        target.mTvLabelExpire = null;
        target.mTransactionListView = null;
        target.mNoDataLayout = null;
        target.mNoDataLinearLayout = null;
        target.mAddMoneyOptionsRecyclerView = null;
        target.mCustomAmountText = null;
        target.mAddMoneyButton = null;
        target.mMainScrollView = null;
        target.mProgressDots = null;
        target.mPromotionDotText = null;
        target.mLifetimeDotText = null;
        target.mSpaceForToolbar = null;
        target.progressBar = null;
        target.plusIcon = null;
        target.animationView = null;
        target.tvNoteLabel = null;
        target.rvNotes = null;
    }
}
