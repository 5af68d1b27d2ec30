/*
 * Wraps a card layout whose root is a MaterialCardView and exposes about two dozen descendant
 * views as public final fields. bind finds each child by resource ID in a fixed order, stops at
 * the first missing one with a NullPointerException naming it, and otherwise passes every view to
 * the private constructor. The constructor's parameter names follow the resource IDs, while the
 * fields use other names. Which field holds which view is therefore fixed only by the
 * parameter-to-field assignments in the constructor, and it must stay in step with the argument
 * order in bind.
 */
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

public final class CarWashCardBinding {
  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Holds the view bind found under R.id.titleText, not an ID matching this field's name.
   */
  @NonNull
  public final AppCompatTextView assignedBookingTime;

  @NonNull
  public final CardView assignedTripLabelCard;

  @NonNull
  public final AppCompatTextView assignedTripLabelText;

  @NonNull
  public final AppCompatTextView assignedTripTitle;

  @NonNull
  public final AppCompatTextView assignedTripType;

  /**
   * Not looked up as a child: bind casts the root itself into this slot.
   */
  @NonNull
  public final MaterialCardView bookingParent;

  @NonNull
  public final AppCompatTextView bookingTime;

  @NonNull
  public final AppCompatTextView callBookingTime;

  @NonNull
  public final AppCompatImageView callCta;

  @NonNull
  public final CardView callTripLabelCard;

  @NonNull
  public final AppCompatTextView callTripLabelText;

  @NonNull
  public final AppCompatTextView callTripTitle;

  @NonNull
  public final AppCompatTextView callTripType;

  /**
   * Found under R.id.layoutOne, one of the few fields whose name matches its resource ID.
   */
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final CardView ctaCard;

  @NonNull
  public final AppCompatTextView ctaText;

  @NonNull
  public final ConstraintLayout driverAssignedLayoutCall;

  @NonNull
  public final ConstraintLayout driverAssignedLayoutChat;

  @NonNull
  public final AppCompatImageView driverCallCta;

  @NonNull
  public final AppCompatTextView messageDriverInput;

  /**
   * Found under R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressTrack;

  @NonNull
  public final ConstraintLayout trackStatusLayout;

  @NonNull
  public final CardView tripLabelCard;

  @NonNull
  public final AppCompatTextView tripLabelText;

  @NonNull
  public final AppCompatTextView tripTitle;

  @NonNull
  public final AppCompatTextView tripType;

  /**
   * Parameters are assigned positionally: the n-th parameter goes to the n-th field below, so
   * assignedTripLabelCard gets cardOne and tripType gets textEight. Reordering either list
   * silently swaps views between fields.
   */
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
    this.assignedBookingTime = titleText;
    this.assignedTripLabelCard = cardOne;
    this.assignedTripLabelText = priceText;
    this.assignedTripTitle = oldPriceText;
    this.assignedTripType = discountText;
    this.bookingParent = cardTwo;
    this.bookingTime = nameText;
    this.callBookingTime = brandText;
    this.callCta = iconImage;
    this.callTripLabelCard = cardThree;
    this.callTripLabelText = labelOne;
    this.callTripTitle = labelTwo;
    this.callTripType = labelThree;
    this.layoutOne = layoutOne;
    this.ctaCard = cardFour;
    this.ctaText = textFour;
    this.driverAssignedLayoutCall = layoutTwo;
    this.driverAssignedLayoutChat = layoutThree;
    this.driverCallCta = imageTwo;
    this.messageDriverInput = textFive;
    this.progressTrack = progressBar;
    this.trackStatusLayout = layoutFour;
    this.tripLabelCard = cardFive;
    this.tripLabelText = textSix;
    this.tripTitle = textSeven;
    this.tripType = textEight;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static CarWashCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a check breaks out it still holds the ID
      // that failed.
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

      // No lookup or null check here. The root is cast directly, and a root of another type throws
      // ClassCastException at this line.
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

      // The root is cast a second time for the first argument, so rootCard and bookingParent refer
      // to one view.
      return new CarWashCardBinding((MaterialCardView) rootView, titleText, cardOne, priceText,
          oldPriceText, discountText, cardTwo, nameText, brandText, iconImage, cardThree, labelOne,
          labelTwo, labelThree, layoutOne, cardFour, textFour, layoutTwo, layoutThree, imageTwo,
          textFive, progressBar, layoutFour, cardFive, textSix, textSeven, textEight);
    }
    // Reached only through a break from the labeled block. A normal pass always returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
