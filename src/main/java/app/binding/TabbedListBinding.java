/*
 * Abstract data-binding base for a screen with a toolbar, search bar, tab strip, animation and
 * list, holding those thirteen views as public final fields. A subclass passes the views and its
 * local field count to this constructor. The constructor forwards the binding component, root and
 * count to ViewDataBinding and then only stores the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvSearchLabel;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchClose;

  @NonNull
  public final AppCompatTextView newsFeedTitle;

  @NonNull
  public final TabLayout newsTypesTab;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView headerText;

  protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout clSearch, CardView cvSearchLabel,
      AppCompatEditText etSearch, ConstraintLayout toolbarLayout, AppCompatImageView backIcon,
      AppCompatImageView ivSearch, AppCompatImageView ivSearchClose, AppCompatTextView newsFeedTitle,
      TabLayout newsTypesTab, ConstraintLayout bottomLayout, RecyclerView recyclerView,
      AppCompatTextView headerText) {
    // The base constructor must run first, as Java requires; the binding component, typed Object
    // here, is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clSearch = clSearch;
    this.cvSearchLabel = cvSearchLabel;
    this.etSearch = etSearch;
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.newsFeedTitle = newsFeedTitle;
    this.newsTypesTab = newsTypesTab;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
  }
}
