/*
 * Typed holder for a card layout whose root is a MaterialCardView. The static bind method finds
 * each required child view by id under the given root, casts it to its expected widget type, and
 * passes them all to the private constructor. Lookups run in a fixed order inside a labeled block;
 * the first one that returns null breaks out. The id variable, still holding that lookup's id, is
 * then turned into a resource name for the NullPointerException message. The root is cast rather
 * than looked up, so it is stored twice, as root and as shineParent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding6 {
  /**
   * Same object as shineParent; exposed through getRoot.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final View btnDividerLine;

  @NonNull
  public final RecyclerView rvShinePoints;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView shineBookingDateTime;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView shineBookingImg;

  /**
   * Type: androidx.appcompat.widget.AppCompatButton
   */
  @NonNull
  public final AppCompatButton shineCtaBtn;

  /**
   * Type: com.google.android.material.card.MaterialCardView
   */
  @NonNull
  public final MaterialCardView shineParent;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView shineServiceTitle;

  @NonNull
  public final CardView shineStatusCard;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView shineStatusText;

  @NonNull
  public final Guideline guideline;

  /**
   * Arguments are stored by position, so the order here must match the call at the end of bind.
   * For example, the fourth argument, titleText, ends up in shineBookingDateTime.
   */
  private CardListBinding6(@NonNull MaterialCardView root, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatButton actionButton,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView descriptionText,
      @NonNull CardView innerCard, @NonNull AppCompatTextView footerText,
      @NonNull Guideline guideline) {
    this.root = root;
    this.btnDividerLine = divider;
    this.rvShinePoints = recyclerView;
    this.shineBookingDateTime = titleText;
    this.shineBookingImg = iconImage;
    this.shineCtaBtn = actionButton;
    this.shineParent = card;
    this.shineServiceTitle = descriptionText;
    this.shineStatusCard = innerCard;
    this.shineStatusText = footerText;
    this.guideline = guideline;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardListBinding6 bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the return; any break skips it and lands on the
    // exception below.
    missingId: {
      id = 2131362262;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131365458;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131365717;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365718;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131365719;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Cast from the root instead of found by a child lookup, so it has no null check; a root of
      // another type fails here with ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      id = 2131365721;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131365722;
      CardView innerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = 2131365723;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131366541;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new CardListBinding6((MaterialCardView) rootView, divider, recyclerView, titleText,
          iconImage, actionButton, card, descriptionText, innerCard, footerText, guideline);
    }
    // id is the last value assigned before the break, which belongs to the missing view. For
    // example, if the RecyclerView lookup returns null, id holds the second id and its resource
    // name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
