/*
 * Binds MyDriveActiveFragment's views and its bookNow click handler by numeric id, then clears
 * them on unbind(). The constructor fills the fragment's fields from the inflated root and routes
 * clicks on bookNow to openMapScreen() through a debouncing listener. unbind() may run only once:
 * it nulls the fields and removes the click listener it installed.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDriveActiveFragment_ViewBinding implements Unbinder {
    private MyDriveActiveFragment target;
    /**
     * Kept apart from the fragment's bookNow field so unbind() can detach the listener even after
     * that field is nulled.
     */
    private View bookNowView;

    public MyDriveActiveFragment_ViewBinding(final MyDriveActiveFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131365881, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131365210, "field 'recyclerView'", RecyclerView.class);
        target.noBookingLayout = Utils.findRequiredViewAsType(source, 2131364510, "field 'noBookingLayout'", RelativeLayout.class);
        target.noBookingTitle = Utils.findRequiredViewAsType(source, 2131364511, "field 'noBookingTitle'", TextView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, 2131364233, "field 'loaderScreen'", RelativeLayout.class);
        target.historyLoader = Utils.findRequiredViewAsType(source, 2131363857, "field 'historyLoader'", ProgressBar.class);
        // One lookup serves both the field and the click binding, so the description names both; a
        // missing id throws an IllegalStateException.
        View view = Utils.findRequiredView(source, 2131362157, "field 'bookNow' and method 'openMapScreen'");
        target.bookNow = Utils.castView(view, 2131362157, "field 'bookNow'", TextView.class);
        bookNowView = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks before calling
        // doClick, which then forwards to openMapScreen().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openMapScreen();
            }
        });
    }

    @Override
    public void unbind() {
        MyDriveActiveFragment target = this.target;
        // A second call throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.noBookingLayout = null;
        target.noBookingTitle = null;
        target.loaderScreen = null;
        target.historyLoader = null;
        target.bookNow = null;

        // Removing the listener breaks the view's reference to the fragment through the anonymous
        // click class.
        bookNowView.setOnClickListener(null);
        bookNowView = null;
    }
}
