/*
 * Holds typed references to the views of one inflated row layout, so callers reach them without
 * repeated lookups. Instances come only from the static bind method. It looks up each required
 * child by resource id and throws an exception naming the first id it cannot find. Otherwise it
 * passes the found views to the private constructor. The view given to bind serves both as the
 * returned root and as the contentLayout field, so both refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final ImageView icon;

  private ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label,
      @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView caption, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.closeButton = closeButton;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.caption = caption;
    this.icon = icon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set again before each lookup. When a lookup
    // returns null and control breaks out, id still holds the failed id, and the message below
    // names it.
    int id;
    missingId: {
      id = 2131362098;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362641;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362709;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = 2131362920;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The content layout is the root view itself
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131366518;
      AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = 2131366519;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all six child lookups have succeeded.
      return new ButtonRowBinding((ConstraintLayout) rootView, label, closeButton, buttonContainer, divider, contentLayout, caption, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
