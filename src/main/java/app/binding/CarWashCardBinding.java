package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a card whose root is a MaterialCardView; it has no inflate method, so callers must
 * already own an inflated root. All 26 children must be present.
 */
public final class CarWashCardBinding {
  @NonNull
  private final MaterialCardView rootCard;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final CardView cardFive;

  @NonNull
  public final AppCompatTextView textSix;

  @NonNull
  public final AppCompatTextView textSeven;

  @NonNull
  public final AppCompatTextView textEight;

  private CarWashCardBinding(@NonNull MaterialCardView rootCard,
      @NonNull AppCompatTextView titleText, @NonNull CardView cardOne,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView oldPriceText,
      @NonNull AppCompatTextView discountText, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView brandText,
      @NonNull AppCompatImageView iconImage, @NonNull CardView cardThree,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull ConstraintLayout layoutOne,
      @NonNull CardView cardFour, @NonNull AppCompatTextView textFour,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull AppCompatImageView imageTwo, @NonNull AppCompatTextView textFive,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout layoutFour,
      @NonNull CardView cardFive, @NonNull AppCompatTextView textSix,
      @NonNull AppCompatTextView textSeven, @NonNull AppCompatTextView textEight) {
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.cardOne = cardOne;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.cardTwo = cardTwo;
    this.nameText = nameText;
    this.brandText = brandText;
    this.iconImage = iconImage;
    this.cardThree = cardThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.layoutOne = layoutOne;
    this.cardFour = cardFour;
    this.textFour = textFour;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.progressBar = progressBar;
    this.layoutFour = layoutFour;
    this.cardFive = cardFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  /**
   * Each child is looked up under the root in order; the first one absent sends control to the
   * throw with id still holding its ID, so the message names that exact view. A root that is not a
   * MaterialCardView fails with a ClassCastException at the cast.
   */
  @NonNull
  public static CarWashCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardOne;
      CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      AppCompatTextView oldPriceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.discountText;
      AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // cardTwo is the root itself, not a child, so no ID lookup or null check is done for it. It
      // is therefore always the same object as rootCard, and both fields point at one view.
      MaterialCardView cardTwo = (MaterialCardView) rootView;

      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.brandText;
      AppCompatTextView brandText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.cardThree;
      CardView cardThree = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.labelOne;
      AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.cardFour;
      CardView cardFour = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.textFour;
      AppCompatTextView textFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout layoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      ConstraintLayout layoutThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      AppCompatImageView imageTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.textFive;
      AppCompatTextView textFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The progress bar is looked up like the text views; the binding never shows or hides it,
      // only exposes it.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      ConstraintLayout layoutFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.cardFive;
      CardView cardFive = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      AppCompatTextView textSix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      AppCompatTextView textSeven = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textEight;
      AppCompatTextView textEight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order exactly, as many neighbours
      // share a type and a swap would still compile.
      return new CarWashCardBinding((MaterialCardView) rootView, titleText, cardOne, priceText,
          oldPriceText, discountText, cardTwo, nameText, brandText, iconImage, cardThree, labelOne,
          labelTwo, labelThree, layoutOne, cardFour, textFour, layoutTwo, layoutThree, imageTwo,
          textFive, progressBar, layoutFour, cardFive, textSix, textSeven, textEight);
    }
    // Reached only through a break; getResourceName turns the stored ID into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
