/*
 * Binds a collapsing-header layout whose root is a CoordinatorLayout and exposes thirty typed
 * child views. These include the app bar with its collapsing toolbar and toolbar, a nested scroll
 * view, several constraint layouts, and many text and image views. Callers use one of the two
 * inflate overloads or call bind on an existing root; every route ends in bind. bind resolves the
 * children in a fixed order and only then calls the private constructor, so every public field is
 * non-null and final once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CollapsingHeaderBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView ratingView;

  /**
   * Bound to the ID collapsingTVContentInDescription, and the view found there must be a
   * ConstraintLayout. The similarly named collapsingTVContentInDescription2 feeds extraView
   * instead.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateView;

  /**
   * Bound to collapsingTVServiceCompletion_Time; the field name does not follow the ID, so check
   * bind before relying on what this view shows.
   */
  @NonNull
  public final AppCompatTextView countView;

  /**
   * Bound to collapsingTVPymentMode_Name, another field whose name differs from its ID.
   */
  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView extraView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * The arguments are positional, and many of them share the AppCompatTextView type, so swapping
   * two in the call from bind would still compile and silently bind the wrong views. The order
   * here matches both the field order and the lookup order in bind.
   */
  private CollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView ratingView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView countView, @NonNull AppCompatTextView priceView,
      @NonNull AppCompatButton actionButton, @NonNull View dividerView,
      @NonNull ConstraintLayout bodyLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatTextView tagView, @NonNull AppCompatTextView statusView,
      @NonNull ImageView iconView, @NonNull AppCompatTextView detailView,
      @NonNull AppCompatTextView footerView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView timeView,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView extraView,
      @NonNull ImageView photoView, @NonNull ImageView closeIcon, @NonNull Toolbar toolbar,
      @NonNull View separatorView, @NonNull AppCompatTextView badgeView,
      @NonNull AppCompatTextView labelView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.nameView = nameView;
    this.ratingView = ratingView;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.countView = countView;
    this.priceView = priceView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.bodyLayout = bodyLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.tagView = tagView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.scrollView = scrollView;
    this.infoView = infoView;
    this.timeView = timeView;
    this.footerLayout = footerLayout;
    this.extraView = extraView;
    this.photoView = photoView;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
    this.separatorView = separatorView;
    this.badgeView = badgeView;
    this.labelView = labelView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a parent until it is
    // added somewhere. Nothing is attached, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the card binding, attaching is done by hand after inflating, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go in declaration order, and the break leaves id set to the first child that could
    // not be found; later missing children go unreported until that one is fixed.
    missingId: {
      id = R.id.collapsingTVCorrectiveTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.collapsingTVCorrectiveSubtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.collapsingTVPaymentDetails_Name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.collapsingTVPaymentDetails_Rating;
      AppCompatTextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.collapsingTVContentInDescription;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.collapsingTVDatePayout_Time;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.collapsingTVServiceCompletion_Time;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.collapsingTVPymentMode_Name;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.collapsingTVActionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.collapsingTVDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.collapsingTVConstraintLaout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingTVInstructions;
      AppCompatTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.collapsingTVInstructionsContent;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Several views further down (the toolbar, the scroll view, the inner layouts) are nested
      // inside others; the search looks below the root at any depth, so nesting does not affect
      // the lookups.
      id = R.id.collapsingIvCollapsing;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.collapsingTvServiceMessage;
      AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.collapsingTvExpand;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewCol;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.collapsingMain_CollapsingTvMeg;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.collapsingTvMainTime;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.collapsinginnerConstraint;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.collapsingTVContentInDescription2;
      AppCompatTextView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.collapsingMain_CollapsingIV;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.collapsingIv_CloseIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.collapsingTb;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSep;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.collapsingChatTvBadge;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.collapsingChatTvMain;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a different root type throws
      // ClassCastException even after all thirty lookups have succeeded.
      return new CollapsingHeaderBinding((CoordinatorLayout) rootView, titleView, subtitleView,
          appBarLayout, imageView, nameView, ratingView, contentLayout, dateView, countView,
          priceView, actionButton, dividerView, bodyLayout, collapsingToolbar, tagView, statusView,
          iconView, detailView, footerView, scrollView, infoView, timeView, footerLayout, extraView,
          photoView, closeIcon, toolbar, separatorView, badgeView, labelView);
    }
    // Runs only after a break; the message carries the full resource name of the missing ID rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
