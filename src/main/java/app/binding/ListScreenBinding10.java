/*
 * Declares the typed views of a data-binding list screen on top of ViewDataBinding: a title and
 * subtitle, back button, loading bar, content layout, list and retry button. The class is
 * abstract. Its inflate overloads delegate to ViewDataBinding.inflateInternal, which inflates the
 * layout and returns its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding10 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Subclasses pass in the views they found. The parameter itemList is stored in the field
   * recyclerView, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ListScreenBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageButton backButton, ProgressBar loadingBar,
      RelativeLayout contentLayout, RecyclerView itemList, AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.loadingBar = loadingBar;
    this.contentLayout = contentLayout;
    this.recyclerView = itemList;
    this.retryButton = retryButton;
  }

  /**
   * Supplies DataBindingUtil's default binding component, so callers need not pass one.
   */
  @NonNull
  public static ListScreenBinding10 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload above routes through this one, so both share the same inflateInternal call; this
   * is the one to use to pass a component of your own.
   */
  @Deprecated
  @NonNull
  public static ListScreenBinding10 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ListScreenBinding10>inflateInternal(inflater, 2131558752, parent, attachToParent, bindingComponent);
  }
}
