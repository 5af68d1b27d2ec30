/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView, so
 * callers read fields instead of repeating findViewById. The static bind method looks up each
 * child by resource id in a fixed order. It stops at the first child that is absent and reports
 * its resource name. Otherwise it hands every view to the private constructor, which only assigns
 * fields, and getRoot returns the card that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so one
 * binding describes one view tree for its whole life.
 */
public final class CardDetailBinding2 {
  /**
   * The card passed to bind; the same object is also stored in the public ridesParent field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView activeCardSubtitle;

  @NonNull
  public final AppCompatTextView activeCardTitle;

  @NonNull
  public final AppCompatButton btnClaimInsurance;

  @NonNull
  public final View btnDividerLine;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final ConstraintLayout driverSearchingLayout;

  @NonNull
  public final ImageView driverStateImg;

  @NonNull
  public final ConstraintLayout drivingScheduledLayout;

  @NonNull
  public final AppCompatTextView dropAddressText;

  @NonNull
  public final AppCompatTextView pastBookingDateTime;

  @NonNull
  public final AppCompatTextView pastBookingDuration;

  @NonNull
  public final AppCompatTextView pastBookingTypes;

  @NonNull
  public final LinearLayout pastDropAddress;

  @NonNull
  public final LinearLayout pastPickupAddress;

  @NonNull
  public final AppCompatImageView pastRideImg;

  @NonNull
  public final AppCompatTextView pickupAddressText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ridesCtaBtn;

  @NonNull
  public final MaterialCardView ridesParent;

  @NonNull
  public final CardView ridesStatusCard;

  @NonNull
  public final AppCompatTextView ridesStatusText;

  @NonNull
  public final AppCompatButton trackCtaBtn;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Parameter names follow the lookup ids in bind, not the field names, so which field receives
   * which view is decided purely by argument position: the view found under R.id.nameText ends up
   * in dropAddressText and the one under R.id.cardShadow in ridesStatusCard. Reordering either the
   * parameters or the arguments in bind still compiles wherever the types match, and moves views
   * between fields.
   */
  private CardDetailBinding2(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatButton primaryButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout infoLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView ratingText,
      @NonNull AppCompatTextView dateText, @NonNull LinearLayout leftSection,
      @NonNull LinearLayout rightSection, @NonNull AppCompatImageView statusIcon,
      @NonNull AppCompatTextView descriptionText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton secondaryButton, @NonNull MaterialCardView cardFrame,
      @NonNull CardView cardShadow, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatButton footerButton, @NonNull Guideline guidelineCenter) {
    this.rootView = rootView;
    this.activeCardSubtitle = titleText;
    this.activeCardTitle = subtitleText;
    this.btnClaimInsurance = primaryButton;
    this.btnDividerLine = divider1;
    this.dottedLine = divider2;
    this.driverSearchingLayout = contentLayout;
    this.driverStateImg = thumbnail;
    this.drivingScheduledLayout = infoLayout;
    this.dropAddressText = nameText;
    this.pastBookingDateTime = priceText;
    this.pastBookingDuration = ratingText;
    this.pastBookingTypes = dateText;
    this.pastDropAddress = leftSection;
    this.pastPickupAddress = rightSection;
    this.pastRideImg = statusIcon;
    this.pickupAddressText = descriptionText;
    this.progressBar = progressBar;
    this.ridesCtaBtn = secondaryButton;
    this.ridesParent = cardFrame;
    this.ridesStatusCard = cardShadow;
    this.ridesStatusText = footerText;
    this.trackCtaBtn = footerButton;
    this.guidelineCenter = guidelineCenter;
  }

  /**
   * Returns the same MaterialCardView object that is exposed as ridesParent.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the already inflated card layout whose root is a
   * MaterialCardView. Lookups run in declaration order and stop at the first null, so if both
   * R.id.divider1 and R.id.cardShadow were absent, only divider1 would be reported.
   */
  @NonNull
  public static CardDetailBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the id of the lookup
    // that failed; each step assigns it before searching.
    int id;
    // Breaking out of this block skips the return and lands on the error code below. Completing
    // every lookup returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cardTitleText;
      // findChildViewById searches the children of rootView, not rootView itself. If a view with
      // this id has a different type, the cast throws ClassCastException instead of this method's
      // NullPointerException.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Dividers are kept as plain View with no cast, so a view of any type under this id is
      // accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.leftSection;
      LinearLayout leftSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
        break missingId;
      }

      id = R.id.rightSection;
      LinearLayout rightSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly and reused as ridesParent. Because the
      // cast comes after the secondaryButton check, a wrong root type shows up as
      // ClassCastException only once every earlier view was found.
      MaterialCardView cardFrame = (MaterialCardView) rootView;

      id = R.id.cardShadow;
      CardView cardShadow = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerButton;
      AppCompatButton footerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // cardFrame is passed twice, first as the private root and again as ridesParent.
      return new CardDetailBinding2(cardFrame, titleText, subtitleText,
          primaryButton, divider1, divider2, contentLayout, thumbnail, infoLayout, nameText,
          priceText, ratingText, dateText, leftSection, rightSection, statusIcon, descriptionText,
          progressBar, secondaryButton, cardFrame, cardShadow, footerText, footerButton,
          guidelineCenter);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is treated as a layout error: the exception reaches the caller instead of a
    // null binding being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
