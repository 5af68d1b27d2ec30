/*
 * Inflates a card layout, or binds one already inflated, and exposes thirteen child views: nested
 * constraint layouts, several images, text views and a divider. inflate() builds the tree detached
 * and passes its root to bind(). bind() resolves each child by id in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * The private constructor stores the views by position, so bind() and the constructor must agree
 * on argument order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatMessageLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView driverCallCta;

  @NonNull
  public final AppCompatImageView driverCta;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Assignment is positional, and some parameter names differ from the fields they fill:
   * contentLayout is kept as chatMessageLayout, badgeImage as driverCallCta and statusImage as
   * driverCta. Swapping two arguments of the same type in bind() would compile and silently put
   * the wrong view in a field.
   */
  private ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull AppCompatImageView statusImage, @NonNull ConstraintLayout infoLayout,
      @NonNull View divider, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.chatMessageLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.driverCallCta = badgeImage;
    this.driverCta = statusImage;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card's own root, which bind() needs. When
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Thirteen lookups run in this order and stop at the first null. Only one missing id is ever
    // reported even when several are absent, so supplying it may reveal the next.
    missingId: {
      id = 2131362544;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362573;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362989;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Lookups of the same type, such as the three AppCompatImageView ones here, are told apart
      // only by id. Each local must land in the matching constructor position below.
      id = 2131362993;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362994;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = 2131362996;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362998;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362999;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363103;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131364371;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131365168;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131365173;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131366308;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast requires the bound layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even after every lookup has passed.
      return new ProfileCardBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          avatarImage, badgeImage, statusImage, infoLayout, divider, nameText, arrowImage, dateText,
          iconImage, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
