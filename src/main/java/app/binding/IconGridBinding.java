/*
 * View-binding holder for a layout with eight image views and a title text view under a root
 * ConstraintLayout. The static bind method looks up each child by id in a fixed order. It either
 * builds the holder with all nine views or throws, naming the first id it could not find. The
 * children found under ids iconOne to iconSix are exposed under left, middle and right empty and
 * filled field names, and titleText is exposed as stepsTitle.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class IconGridBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftEmptyStats;

  @NonNull
  public final AppCompatImageView leftFilledStats;

  @NonNull
  public final AppCompatImageView middleEmptyStats;

  @NonNull
  public final AppCompatImageView middleFilledStats;

  @NonNull
  public final AppCompatImageView rightEmptyStats;

  @NonNull
  public final AppCompatImageView rightFilledStats;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatTextView stepsTitle;

  /**
   * Arguments are positional: iconOne to iconSix fill leftEmptyStats, leftFilledStats,
   * middleEmptyStats, middleFilledStats, rightEmptyStats and rightFilledStats in that order.
   * Swapping two arguments silently swaps which view each field holds.
   */
  private IconGridBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive,
      @NonNull AppCompatImageView iconSix, @NonNull AppCompatImageView iconSeven,
      @NonNull AppCompatImageView iconEight, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftEmptyStats = iconOne;
    this.leftFilledStats = iconTwo;
    this.middleEmptyStats = iconThree;
    this.middleFilledStats = iconFour;
    this.rightEmptyStats = iconFive;
    this.rightFilledStats = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.stepsTitle = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be this layout's ConstraintLayout, since it is cast when the holder is
   * built. A root of another type throws ClassCastException after all nine lookups succeed.
   */
  @NonNull
  public static IconGridBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves its id for the error below.
    int id;
    // Each lookup sets id before searching. For example, if iconSeven is absent, iconOne to
    // iconSix are found, the break fires with id equal to R.id.iconSeven, and the error names that
    // resource.
    missingId: {
      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.iconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.iconFive;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.iconSix;
      AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.iconSeven;
      AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.iconEight;
      AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IconGridBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, iconFour,
          iconFive, iconSix, iconSeven, iconEight, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
