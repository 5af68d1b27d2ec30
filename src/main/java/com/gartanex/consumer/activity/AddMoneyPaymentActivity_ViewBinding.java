/*
 * Fills the three fields of AddMoneyPaymentActivity from the inflated layout and clears them on
 * unbind. Each lookup is a required, type-checked lookup, so a layout missing one of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class AddMoneyPaymentActivity_ViewBinding implements Unbinder {
  private AddMoneyPaymentActivity target;

  public AddMoneyPaymentActivity_ViewBinding(AddMoneyPaymentActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
    target.paymentLoader = Utils.findRequiredViewAsType(source, R.id.payment_loader, "field 'paymentLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddMoneyPaymentActivity target = this.target;
    // Unbinding works once: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loaderScreen = null;
    target.paymentLoader = null;
  }

}
