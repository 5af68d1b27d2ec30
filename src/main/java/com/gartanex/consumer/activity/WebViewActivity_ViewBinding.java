/*
 * Assigns an activity's toolbar, share button and loader screen fields from views found in a
 * source view, then nulls them on unbind. Each lookup is required, so a missing or mistyped view
 * fails construction.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error raised when this id is absent or of
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_webview, "field 'toolbar'", Toolbar.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_webview, "field 'shareButton'", ImageView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // Because target is cleared just below, a second unbind throws here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.shareButton = null;
        target.loaderScreen = null;
    }
}
