/*
 * Connects WebViewFragment to its layout: the constructor looks up the web view, loader,
 * animation, root and offline views by id in the source view, and unbind nulls those same fields.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and have the stated type, failing with the quoted
        // field name in its message otherwise.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.pd_main, "field 'loaderScreen'", RelativeLayout.class);
        target.lottie = Utils.findRequiredViewAsType(source, R.id.loading_animation, "field 'lottie'", LottieAnimationView.class);
        target.webFragmentRootView = Utils.findRequiredViewAsType(source, R.id.web_fragment_rootview, "field 'webFragmentRootView'", CoordinatorLayout.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_internet, "field 'noInternetLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call throw the IllegalStateException above
        // rather than clear twice.
        this.target = null;

        target.webView = null;
        target.loaderScreen = null;
        target.lottie = null;
        target.webFragmentRootView = null;
        target.noInternetLayout = null;
    }
}
