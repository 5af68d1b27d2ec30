/*
 * Binds a ConstraintLayout row with a title, subtitle, close button, header layout, divider and
 * two icons to final fields. bind finds each child by id in a fixed order and throws with the
 * resource name of the first one that is absent. Otherwise it passes all of them to the private
 * constructor. The root layout is exposed both through getRoot and through the public mainLayout
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ImageButtonRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageButton closeBgVerify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView helpCta;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Fields are filled by argument position, and several parameter names differ from their fields:
   * the view found under R.id.closeButton lands in closeBgVerify, R.id.headerLayout in
   * constraintLayout, and R.id.leftIcon in helpCta.
   */
  private ImageButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageButton closeButton, @NonNull ConstraintLayout headerLayout,
      @NonNull View divider, @NonNull ImageView leftIcon, @NonNull ConstraintLayout actionLayout,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeBgVerify = closeButton;
    this.constraintLayout = headerLayout;
    this.divider = divider;
    this.helpCta = leftIcon;
    this.mainLayout = actionLayout;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.headerTitleText;
      // The field is titleText, but the view is looked up under R.id.headerTitleText, so renaming
      // that id in the layout means changing it here.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and becomes both rootView and mainLayout. A
      // root that is not a ConstraintLayout fails here with ClassCastException, and only after the
      // first six views were found.
      ConstraintLayout actionLayout = (ConstraintLayout) rootView;

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ImageButtonRowBinding(actionLayout, titleText, subtitleText,
          closeButton, headerLayout, divider, leftIcon, actionLayout, rightIcon);
    }
    // Reached only through a break, with id still naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
