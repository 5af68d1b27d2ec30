/*
 * Base class for a data-bound layout that holds final references to nine views. A subclass passes
 * the binding component, root view, local field count and those views to the protected
 * constructor. The constructor hands the first three to ViewDataBinding and stores the rest. No
 * lookup happens here, so each reference is only as good as what the subclass supplies.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views in
   * this positional order, not in the order of the fields above.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView titleView,
      LinearLayout linearContainer, WebView webView, AppCompatTextView subtitleView,
      RecyclerView recyclerView, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.titleView = titleView;
    this.linearContainer = linearContainer;
    this.webView = webView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }
}
