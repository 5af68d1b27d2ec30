/*
 * Binds PaymentActivity's web view, loader screen and progress bar by ID, and sets the three
 * fields back to null on unbind. A missing or mistyped view throws IllegalStateException.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
        target.paymentLoader = Utils.findRequiredViewAsType(source, R.id.progressLoadPayment, "field 'paymentLoader'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind() throws because the first call already cleared target, so the fields
        // are reset only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.loaderScreen = null;
        target.paymentLoader = null;
    }
}
