/*
 * Inflates or wraps the activity_webview layout, whose CoordinatorLayout root holds a content
 * layout, a progress bar, two included layouts and a WebView. bind() looks up each child in turn
 * and wraps the two included roots in their own binding classes. A missing view breaks to a
 * NullPointerException naming the first absent ID. Both inflate overloads end in bind(), and the
 * one-argument form uses no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ItemContainerBinding toolbarInclude;

  @NonNull
  public final ToolbarTitleBinding footerInclude;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ItemContainerBinding toolbarInclude, @NonNull ToolbarTitleBinding footerInclude,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.toolbarInclude = toolbarInclude;
    this.footerInclude = footerInclude;
    this.webView = webView;
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    missingId: {
      // The root doubles as rootLayout. This cast comes before any lookup, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included layout is bound by its own class; any exception from that call propagates as
      // is and does not go through this method's missing-ID message.
      ItemContainerBinding binding__toolbarInclude = ItemContainerBinding.bind(toolbarInclude);

      id = R.id.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      ToolbarTitleBinding binding__footerInclude = ToolbarTitleBinding.bind(footerInclude);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object.
      return new WebViewBinding((CoordinatorLayout) rootView, rootLayout, contentLayout, progressBar,
          binding__toolbarInclude, binding__footerInclude, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
