/*
 * Declares the data-binding class for R.layout.screen_list, exposing twelve views as final fields
 * set by the protected constructor. The class is abstract, so instances come only from the static
 * inflate pair. The three-argument inflate supplies the default component and defers to the
 * four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public abstract class ScreenListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView counterText;

  protected ScreenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageButton backButton, AppCompatTextView emptyText,
      AppCompatTextView priceText, NestedScrollView scrollView, ConstraintLayout rootLayout,
      AppCompatImageView iconImage, AppCompatTextView footerText, AppCompatTextView actionText,
      RecyclerView recyclerView, AppCompatTextView counterText) {
    // Framework arguments go first to ViewDataBinding; the view arguments follow in field order,
    // so reordering parameters here must be matched by every caller of this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
    this.counterText = counterText;
  }

  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, which keeps this three-argument form the usual entry
    // point.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflation and any attaching happen inside inflateInternal; parent may be null as long as
    // attachToParent is false.
    return ViewDataBinding.<ScreenListBinding>inflateInternal(inflater, R.layout.screen_list, parent, attachToParent, component);
  }
}
