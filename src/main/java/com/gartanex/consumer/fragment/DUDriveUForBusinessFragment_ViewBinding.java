/*
 * Fills the web view, loading layout and fare chart progress bar fields of a
 * DUDriveUForBusinessFragment from a root view, and fails if any required id is missing or has the
 * wrong type. unbind drops the stored fragment reference.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DUDriveUForBusinessFragment_ViewBinding implements Unbinder {
  private DUDriveUForBusinessFragment target;

  public DUDriveUForBusinessFragment_ViewBinding(DUDriveUForBusinessFragment target,
      View source) {
    this.target = target;

    // Uses the same web view and loading layout ids as the About Us binding, so any layout
    // inflated for this fragment must contain both.
    target.webView = Utils.findRequiredViewAsType(source, R.id.aau_web_view, "field 'webView'", WebView.class);
    target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.faq_loading_layout, "field 'loaderScreen'", RelativeLayout.class);
    target.fareChartLoader = Utils.findRequiredViewAsType(source, R.id.fare_chart_loading_bar, "field 'fareChartLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
