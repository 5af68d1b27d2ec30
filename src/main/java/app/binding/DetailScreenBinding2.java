/*
 * Holds typed references to the views of one data-binding layout and provides the static entry
 * points that inflate it. Both inflate overloads lead to ViewDataBinding.inflateInternal, which
 * inflates the layout resource through DataBindingUtil and returns the binding object created for
 * it. The protected constructor stores each view passed to it in a public final field. Being
 * abstract, the class cannot be created directly; its constructor serves subclasses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DetailScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ProgressBar headerProgressBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final AppCompatTextView overlayText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View divider;

  /**
   * Passes the binding component, root view and count of locally observed fields to
   * ViewDataBinding, then stores the views by position. Because assignment is positional, some
   * parameter names differ from the fields they fill: headerText is kept as subtitleText,
   * actionButton as iconImage, actionText as titleText and footerProgressBar as secondaryProgress.
   * Reordering parameters of the same type would compile and silently swap views.
   */
  protected DetailScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, AppCompatTextView headerText,
      ProgressBar headerProgressBar, View headerDivider, AppCompatTextView bodyText,
      AppCompatImageView actionButton, AppCompatTextView actionText,
      ConstraintLayout actionsLayout, LottieAnimationView animationView,
      ConstraintLayout contentLayout, AppCompatTextView emptyText, ImageView imageView,
      RelativeLayout overlayLayout, AppCompatTextView overlayText, NestedScrollView scrollView,
      ConstraintLayout listLayout, AppCompatTextView footerText, ProgressBar footerProgressBar,
      ConstraintLayout footerLayout, RecyclerView recyclerView, AppCompatImageView statusImage,
      AppCompatTextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.subtitleText = headerText;
    this.headerProgressBar = headerProgressBar;
    this.headerDivider = headerDivider;
    this.bodyText = bodyText;
    this.iconImage = actionButton;
    this.titleText = actionText;
    this.actionsLayout = actionsLayout;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.overlayText = overlayText;
    this.scrollView = scrollView;
    this.listLayout = listLayout;
    this.footerText = footerText;
    this.secondaryProgress = footerProgressBar;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Supplies whatever default binding component DataBindingUtil currently holds, then delegates to
   * the four-argument overload.
   */
  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return inflateInternal(inflater, 2131558737, parent, attachToParent, component);
  }
}
