/*
 * Holds references to the 22 child views of a card layout rooted at a MaterialCardView: dividers,
 * icons, labels, four constraint containers, two rows, two value texts and a guideline. bind
 * searches an inflated root for each id in a fixed order. It stops at the first id that is absent
 * and reports it in a NullPointerException; otherwise it passes every view, in the same order, to
 * the private constructor. getRoot returns the card view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding2 {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain View fields such as this one and the other dividers take whatever view carries the id,
   * since a lookup typed as View accepts any widget.
   */
  @NonNull
  public final View topDivider;

  /**
   * Narrower fields like this one rely on the layout's view at that id being an ImageView or a
   * subclass of it. A different widget with the same id fails with a ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  /**
   * A Guideline is a zero-size helper view that ConstraintLayout uses for positioning, yet it
   * still has to exist under the root or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Parameter order mirrors the lookup order in bind. Many parameters share a type (View,
   * ImageView, TextView, ConstraintLayout), so swapping two arguments of the same type compiles
   * but binds those fields to the wrong views.
   */
  private MaterialCardBinding2(@NonNull MaterialCardView rootView, @NonNull View topDivider,
      @NonNull ImageView icon1, @NonNull TextView label1, @NonNull ConstraintLayout container1,
      @NonNull View divider2, @NonNull TextView label2, @NonNull ConstraintLayout container2,
      @NonNull TextView label3, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull View divider3, @NonNull ImageView icon4, @NonNull TextView label4,
      @NonNull ConstraintLayout container3, @NonNull View divider4, @NonNull TextView label5,
      @NonNull ConstraintLayout container4, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.icon1 = icon1;
    this.label1 = label1;
    this.container1 = container1;
    this.divider2 = divider2;
    this.label2 = label2;
    this.container2 = container2;
    this.label3 = label3;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.divider3 = divider3;
    this.icon4 = icon4;
    this.label4 = label4;
    this.container3 = container3;
    this.divider4 = divider4;
    this.label5 = label5;
    this.container4 = container4;
    this.row1 = row1;
    this.row2 = row2;
    this.value1 = value1;
    this.value2 = value2;
    this.guideline = guideline;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a MaterialCardView because of the cast at the return.
   */
  @NonNull
  public static MaterialCardBinding2 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A null from any of the 22 lookups breaks out here and skips construction, leaving id holding
    // the failing id. For example, if label2 and icon3 are both absent, the exception names label2
    // because it is checked first.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, R.id.topDivider);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, R.id.container1);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, R.id.container2);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, R.id.label3);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon4);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, R.id.label4);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, R.id.container3);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, R.id.label5);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.container4;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, R.id.container4);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, R.id.row1);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, R.id.row2);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, R.id.value1);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, R.id.value2);
      if (value2 == null) {
        break missingId;
      }

      // The guideline is the last lookup, so a root whose only gap is the guideline still runs all
      // 21 earlier searches before failing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have returned a view.
      return new MaterialCardBinding2((MaterialCardView) rootView, topDivider, icon1, label1,
          container1, divider2, label2, container2, label3, icon2, icon3, divider3, icon4, label4,
          container3, divider4, label5, container4, row1, row2, value1, value2, guideline);
    }
    // Resolves the failing id to its full resource name for the message. An id not found in the
    // app's resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
