/*
 * Binds FareChartActivity's WebView, loader screen, progress bar, coordinator layout, close button
 * and no-internet layout from source by id, and clears them again through ButterKnife's Unbinder.
 * Because each lookup searches source, source must already contain the inflated layout; unbind can
 * run only once.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FareChartActivity_ViewBinding implements Unbinder {
  private FareChartActivity target;

  public FareChartActivity_ViewBinding(FareChartActivity target, View source) {
    this.target = target;

    // Each required view is looked up and cast to the given class; an absent id or a wrong type
    // raises an error that quotes the field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loader_screen, "field 'loaderScreen'", RelativeLayout.class);
    target.paymentLoader = Utils.findRequiredViewAsType(source, R.id.payment_loader, "field 'paymentLoader'", ProgressBar.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.toolbarCancelButton = Utils.findRequiredViewAsType(source, R.id.toolbar_close_button, "field 'toolbarCancelButton'", TextView.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FareChartActivity target = this.target;
    // This check makes a repeated unbind fail loudly; the activity reference is dropped before any
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderScreen = null;
    target.paymentLoader = null;
    target.mCoordinatorLayout = null;
    target.toolbarCancelButton = null;
    target.noInternetLayout = null;
  }
}
