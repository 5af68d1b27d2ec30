/*
 * Holds direct references to eleven views of a header layout rooted at a RelativeLayout: linear
 * containers, image views, text labels of a custom text view type, and an inner RelativeLayout.
 * bind is the only way to create it; it looks up each child by id and stops at the first one
 * missing, throwing a NullPointerException with that resource's name. When all are found it passes
 * them with the root to the private constructor. There is no inflate method, so the caller
 * inflates the layout and calls bind on the result.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView returnTripPopupCloseButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TradeGothicTextView leftLabel;

  @NonNull
  public final LinearLayout returnTripButton;

  @NonNull
  public final TradeGothicTextView primaryText;

  @NonNull
  public final TradeGothicTextView rightLabel;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TradeGothicTextView returnTripDiscountContent;

  @NonNull
  public final TradeGothicTextView returnTripDiscountTitle;

  /**
   * Parameters follow bind's lookup order while fields are assigned by name, so reordering
   * parameters means updating the call in bind to match.
   */
  private ProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout returnTripButton, @NonNull LinearLayout rightContainer,
      @NonNull ImageView returnTripPopupCloseButton, @NonNull LinearLayout centerContainer,
      @NonNull TradeGothicTextView primaryText, @NonNull ImageView rightIcon,
      @NonNull TradeGothicTextView returnTripDiscountContent, @NonNull TradeGothicTextView returnTripDiscountTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TradeGothicTextView leftLabel,
      @NonNull TradeGothicTextView rightLabel) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.returnTripPopupCloseButton = returnTripPopupCloseButton;
    this.headerLayout = headerLayout;
    this.leftLabel = leftLabel;
    this.returnTripButton = returnTripButton;
    this.primaryText = primaryText;
    this.rightLabel = rightLabel;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.returnTripDiscountContent = returnTripDiscountContent;
    this.returnTripDiscountTitle = returnTripDiscountTitle;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      // Lookups do not run in ascending id order, so when several views are missing the error
      // names whichever comes first in this sequence, not the lowest id.
      id = 2131361969;
      LinearLayout returnTripButton = ViewBindings.findChildViewById(rootView, id);
      if (returnTripButton == null) {
        break missingId;
      }

      id = 2131362909;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = 2131365272;
      ImageView returnTripPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (returnTripPopupCloseButton == null) {
        break missingId;
      }

      id = 2131365273;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = 2131365274;
      TradeGothicTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131365275;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131365268;
      TradeGothicTextView returnTripDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (returnTripDiscountContent == null) {
        break missingId;
      }

      id = 2131365269;
      TradeGothicTextView returnTripDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTripDiscountTitle == null) {
        break missingId;
      }

      // The inner RelativeLayout is a separate child found by id, not the root passed in.
      id = 2131365276;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131365270;
      TradeGothicTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = 2131365271;
      TradeGothicTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new ProfileHeaderBinding((RelativeLayout) rootView, returnTripButton, rightContainer,
          returnTripPopupCloseButton, centerContainer, primaryText, rightIcon, returnTripDiscountContent, returnTripDiscountTitle,
          headerLayout, leftLabel, rightLabel);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
