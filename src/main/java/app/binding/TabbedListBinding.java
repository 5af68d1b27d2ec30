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
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView headerText;

  protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout contentLayout, CardView cardView,
      AppCompatEditText searchEdit, ConstraintLayout toolbarLayout, AppCompatImageView backIcon,
      AppCompatImageView menuIcon, AppCompatImageView filterIcon, AppCompatTextView emptyText,
      TabLayout tabLayout, ConstraintLayout bottomLayout, RecyclerView recyclerView,
      AppCompatTextView headerText) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks; it
    // must agree with what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.searchEdit = searchEdit;
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.filterIcon = filterIcon;
    this.emptyText = emptyText;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
  }
}
