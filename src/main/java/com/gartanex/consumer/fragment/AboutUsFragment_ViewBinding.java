/*
 * Binds four views of an AboutUsFragment from a given root view. The constructor looks up each id
 * and stores the typed view in the matching fragment field, and unbind clears only this binding's
 * own reference to the fragment.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name only labels that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.aau_web_view, "field 'webView'", WebView.class);
    target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.faq_loading_layout, "field 'loaderScreen'", RelativeLayout.class);
    target.webViewLoader = Utils.findRequiredViewAsType(source, R.id.faq_loading_bar, "field 'webViewLoader'", ProgressBar.class);
    target.webFragmentRootView = Utils.findRequiredViewAsType(source, R.id.web_fragment_root_view, "field 'webFragmentRootView'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
