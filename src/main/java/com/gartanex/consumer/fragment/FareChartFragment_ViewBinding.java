/*
 * Binds a FareChartFragment's web view, loading overlay and progress bar by resource id from its
 * inflated layout, and nulls those fields again on unbind.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FareChartFragment_ViewBinding implements Unbinder {
    private FareChartFragment fragment;

    /**
     * Each lookup throws if the id is missing from source or the view has another class, so all
     * three fields are non-null once the constructor returns.
     */
    public FareChartFragment_ViewBinding(FareChartFragment fragment, View source) {
        this.fragment = fragment;
        fragment.webView = Utils.findRequiredViewAsType(source, R.id.fareChartWebView, "field 'webView'", WebView.class);
        fragment.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
        fragment.fareChartLoader = Utils.findRequiredViewAsType(source, R.id.fareChartLoader, "field 'fareChartLoader'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Clears the fragment's view fields and the fragment reference.
        FareChartFragment target = this.fragment;
        // A null target only skips the field clearing, and the reference is nulled either way, so
        // repeated unbind calls change nothing.
        if (target != null) {
            target.webView = null;
            target.loaderScreen = null;
            target.fareChartLoader = null;
        }
        this.fragment = null;
    }
}
