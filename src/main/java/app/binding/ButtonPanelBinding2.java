/*
 * Wraps an already inflated tree whose root is a ConstraintLayout and exposes fifteen of its views
 * as final fields. The static bind method looks up each view by resource id in a fixed order. It
 * stops at the first id it cannot find and throws with that id's resource name. Only when all
 * fifteen are present does it reach the private constructor. The class has no inflate step, so
 * bind must be given a root view that already exists, and getRoot hands that root back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * Holds no state beyond view references set once in the constructor, so each inflated root needs
 * its own binding.
 */
public final class ButtonPanelBinding2 {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton activeButtonOne;

  @NonNull
  public final AppCompatButton activeButtonTwo;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cardStatus;

  @NonNull
  public final View destIndicator;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView destinationAddressLbl;

  @NonNull
  public final AppCompatImageView driverAvatar;

  @NonNull
  public final AppCompatImageView duSecure;

  @NonNull
  public final ImageView horizontalDashline;

  @NonNull
  public final View pickIndicator;

  @NonNull
  public final AppCompatTextView pickupAddressLbl;

  @NonNull
  public final AppCompatTextView tripDateTime;

  @NonNull
  public final AppCompatTextView tripDuration;

  @NonNull
  public final AppCompatTextView tripTypeTitle;

  /**
   * Parameters carry the layout id names while the fields use other names, so these assignments
   * alone fix the mapping. For example, the view under R.id.headerText becomes cardStatus and the
   * one under R.id.dividerTop becomes destIndicator. Many neighbours share a type, so reordering
   * parameters here or arguments in bind would still compile but store views in the wrong fields.
   */
  private ButtonPanelBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView headerText,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull ImageView logoImage, @NonNull View dividerMiddle,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView linkText) {
    this.rootLayout = rootLayout;
    this.activeButtonOne = primaryButton;
    this.activeButtonTwo = secondaryButton;
    this.buttonContainer = buttonContainer;
    this.cardStatus = headerText;
    this.destIndicator = dividerTop;
    this.dividerBottom = dividerBottom;
    this.destinationAddressLbl = subtitleText;
    this.driverAvatar = leftIcon;
    this.duSecure = rightIcon;
    this.horizontalDashline = logoImage;
    this.pickIndicator = dividerMiddle;
    this.pickupAddressLbl = captionText;
    this.tripDateTime = footerText;
    this.tripDuration = actionText;
    this.tripTypeTitle = linkText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonPanelBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view
    // in this order; if both primaryButton and linkText are absent, only primaryButton is
    // reported.
    missingId: {
      id = R.id.primaryButton;
      // Searches the views under rootView for this id; a null result means no match and sends
      // control out of the block.
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout; any other root fails here with ClassCastException rather than the
      // missing-view message.
      return new ButtonPanelBinding2((ConstraintLayout) rootView, primaryButton, secondaryButton,
          buttonContainer, headerText, dividerTop, dividerBottom, subtitleText, leftIcon, rightIcon,
          logoImage, dividerMiddle, captionText, footerText, actionText, linkText);
    }
    // Turns the recorded numeric id into its full resource name, so a missing dividerMiddle gives
    // text ending in id/dividerMiddle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code guarding bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
