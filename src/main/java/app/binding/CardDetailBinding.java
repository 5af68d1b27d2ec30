/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView, built by
 * the static bind method from a view tree that is already inflated. bind looks up each child by
 * resource id in a fixed order. It stops at the first id it cannot find and throws with that id's
 * resource name. If every child is found, it passes them all to the private constructor. The root
 * view is stored twice, as the private root returned by getRoot and as the public card field, so
 * both refer to the same object.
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

public final class CardDetailBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Same object as root: bind casts rootView itself instead of searching for a child, so this is
   * never a separate view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline guideline;

  private CardDetailBinding(@NonNull MaterialCardView root, @NonNull View divider,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatImageView icon, @NonNull AppCompatButton actionButton,
      @NonNull MaterialCardView card, @NonNull CardView innerCard, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView value, @NonNull RecyclerView recyclerView,
      @NonNull Guideline guideline) {
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.actionButton = actionButton;
    this.card = card;
    this.innerCard = innerCard;
    this.label = label;
    this.value = value;
    this.recyclerView = recyclerView;
    this.guideline = guideline;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // the message below can report it.
    int id;
    // Each failed null check breaks out of this labelled block; only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = 2131362262;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363383;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363384;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363385;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363388;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // There is no lookup here, so no null check is needed; this cast fails only if rootView is
      // not a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = 2131363399;
      CardView innerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = 2131363400;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363401;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131365400;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366541;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new CardDetailBinding((MaterialCardView) rootView, divider, title, subtitle, icon,
          actionButton, card, innerCard, label, value, recyclerView, guideline);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws Resources.NotFoundException instead if no resource has that id.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
