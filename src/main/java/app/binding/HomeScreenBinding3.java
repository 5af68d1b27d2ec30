/*
 * Inflates the home_screen_3 layout, or wraps an existing root from it, and exposes thirty of its
 * views as final fields alongside the RelativeLayout root. inflate builds the tree without
 * attaching it, adds it to the parent on request, and always hands the root to bind. bind resolves
 * each view by resource id in a fixed sequence and throws, naming the first id it cannot find.
 * Only after every lookup succeeds does it build the binding through the private constructor. No
 * static state exists, so every call yields an independent binding over the given tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.home.utils.LabelCircleIndicator;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field is final and set once; the binding never re-queries the tree, so it keeps pointing
 * at the views found during bind.
 */
public final class HomeScreenBinding3 {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView heroCard;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Guideline is a ConstraintLayout helper that positions other children rather than drawing; it
   * must still exist under its id or bind fails.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Filled from the view whose id is homeSubtitleText, not subtitleText, so searching the layout
   * for the field name will not find it.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView middleList;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * CircleIndicator2 comes from the me.relex circleindicator library; LabelCircleIndicator below
   * is a class from the app's own home.utils package and is looked up the same way.
   */
  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final LabelCircleIndicator labelIndicator;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final CardView overlayCard;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null. The parameter list
   * and the argument list in bind must stay in the same order. Many neighbours share a type, such
   * as the nine AppCompatTextView and five AppCompatImageView parameters, so a swapped pair would
   * compile and bind the wrong views.
   */
  private HomeScreenBinding3(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialCardView contentCard, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText,
      @NonNull CardView heroCard, @NonNull AppCompatImageView heroImage,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatImageView badgeImage,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView subtitleText, @NonNull NestedScrollView scrollContainer,
      @NonNull AppCompatTextView priceText, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView ratingText,
      @NonNull AppCompatTextView countText, @NonNull RecyclerView topList,
      @NonNull RecyclerView middleList, @NonNull RecyclerView bottomList,
      @NonNull CircleIndicator2 pageIndicator, @NonNull LabelCircleIndicator labelIndicator,
      @NonNull ProgressBar loadingBar, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatTextView errorText, @NonNull CardView overlayCard) {
    this.rootLayout = rootLayout;
    this.contentCard = contentCard;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.heroCard = heroCard;
    this.heroImage = heroImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.scrollContainer = scrollContainer;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.detailText = detailText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.pageIndicator = pageIndicator;
    this.labelIndicator = labelIndicator;
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.overlayCard = overlayCard;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, the addView
   * call needs a real parent or throws NullPointerException.
   */
  @NonNull
  public static HomeScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Here parent only supplies layout
    // parameters, and the return value is the inflated root itself rather than the parent. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.home_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws while the tree is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding3 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the first view that
    // was not found.
    int id;
    // The labeled block gives one shared failure exit: any null lookup breaks out, skips the
    // return and falls through to the throw below.
    missingId: {
      id = R.id.contentCard;
      // Searches the views under rootView by id and yields null when none matches.
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.heroCard;
      CardView heroCard = ViewBindings.findChildViewById(rootView, id);
      if (heroCard == null) {
        break missingId;
      }

      id = R.id.heroImage;
      AppCompatImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The id used here is homeSubtitleText, so a layout that defines only subtitleText fails at
      // this step with a message naming homeSubtitleText.
      id = R.id.homeSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The three RecyclerView lookups only confirm the views exist; this class sets no adapter or
      // layout manager on them.
      id = R.id.topList;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.middleList;
      RecyclerView middleList = ViewBindings.findChildViewById(rootView, id);
      if (middleList == null) {
        break missingId;
      }

      id = R.id.bottomList;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      // The generic result is cast to CircleIndicator2 at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view message.
      id = R.id.pageIndicator;
      CircleIndicator2 pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.labelIndicator;
      LabelCircleIndicator labelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (labelIndicator == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the RelativeLayout cast requires the
      // layout's root to be that class and otherwise throws ClassCastException.
      return new HomeScreenBinding3((RelativeLayout) rootView, contentCard, actionButton,
          headerLayout, titleText, heroCard, heroImage, thumbnailImage, badgeImage, startGuideline,
          endGuideline, arrowImage, closeImage, subtitleText, scrollContainer, priceText,
          bottomLayout, footerLayout, labelText, detailText, ratingText, countText, topList,
          middleList, bottomList, pageIndicator, labelIndicator, loadingBar, emptyText, errorText,
          overlayCard);
    }
    // Resolves the recorded id to its full resource name, so a missing overlayCard yields a
    // message ending in id/overlayCard.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced, so
    // callers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
