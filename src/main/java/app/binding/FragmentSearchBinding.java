/*
 * Base data-binding type for one layout. It holds seventeen typed view references, which a
 * concrete subclass supplies through the protected constructor. Callers get an instance through
 * inflate, which asks ViewDataBinding to inflate one fixed layout resource and casts the binding
 * it creates to this type. The three-argument form fills in the default binding component and
 * delegates to the four-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView resultList;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ImageButton closeButton, LinearLayout container,
      AppCompatTextView emptyText, AppCompatEditText searchInput, AppCompatImageView searchIcon,
      TextView resultCount, AppCompatTextView hint, ConstraintLayout contentLayout,
      Guideline topGuide, View divider, ProgressBar progress, Guideline bottomGuide,
      ProgressBar loader, AppCompatImageView clearIcon, TextView statusText,
      RecyclerView resultList) {
    // Must run first, as Java requires. ViewDataBinding keeps the component and root, and uses
    // _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.container = container;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultCount = resultCount;
    this.hint = hint;
    this.contentLayout = contentLayout;
    this.topGuide = topGuide;
    this.divider = divider;
    this.progress = progress;
    this.bottomGuide = bottomGuide;
    this.loader = loader;
    this.clearIcon = clearIcon;
    this.statusText = statusText;
    this.resultList = resultList;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set globally on DataBindingUtil, and may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; it casts the result of ViewDataBinding.p to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding. The cast assumes that binding is this type or a subclass; otherwise
    // it throws ClassCastException here.
    return (FragmentSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558718, root, attachToRoot, component);
  }
}
