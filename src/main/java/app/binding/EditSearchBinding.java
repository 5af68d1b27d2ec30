/*
 * Declares a data-bound layout with seventeen typed view references: a toolbar with back button
 * and titles, a search field and icon, empty-state views, two guidelines, two progress bars, and a
 * RecyclerView for results. A concrete subclass passes every view to the protected constructor.
 * The two static inflate overloads go through ViewDataBinding.inflateInternal for the
 * edit_search_0 layout, and the three-argument one supplies DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView actionLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as plain View, so whatever view class carries this id is accepted, but only View methods
   * are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar pagingBar;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Arguments are matched by position. loadingBar and pagingBar are both ProgressBar, and
   * startGuideline and endGuideline are both Guideline, so swapping either pair still compiles but
   * binds the wrong view.
   */
  protected EditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitle, ImageButton backButton, LinearLayout toolbar,
      AppCompatTextView subtitle, AppCompatEditText searchField, AppCompatImageView searchIcon,
      TextView emptyText, AppCompatTextView actionLabel, ConstraintLayout contentLayout,
      Guideline startGuideline, View divider, ProgressBar loadingBar, Guideline endGuideline,
      ProgressBar pagingBar, AppCompatImageView emptyIcon, TextView statusText,
      RecyclerView resultList) {
    // ViewDataBinding receives the binding component, the root view and the local field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.emptyText = emptyText;
    this.actionLabel = actionLabel;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.divider = divider;
    this.loadingBar = loadingBar;
    this.endGuideline = endGuideline;
    this.pagingBar = pagingBar;
    this.emptyIcon = emptyIcon;
    this.statusText = statusText;
    this.resultList = resultList;
  }

  @NonNull
  public static EditSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates edit_search_0 into root, attaching only when attachToRoot is true,
    // and returns the binding cast to EditSearchBinding.
    return ViewDataBinding.<EditSearchBinding>inflateInternal(inflater, com.gartanex.consumer.R.layout.edit_search_0, 
    root, attachToRoot, component);
  }
}
