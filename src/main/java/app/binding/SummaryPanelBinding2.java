/*
 * Binds a summary panel rooted at a ConstraintLayout with three divider views and three label text
 * views. bind looks up the dividers and then the labels by id, breaking out at the first one not
 * found to throw with its resource name. Otherwise it passes the root and all six children to the
 * private constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class SummaryPanelBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Backed by the dividerText id, not a divider_N id like the other two.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  private SummaryPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider1,
                               @NonNull View divider2, @NonNull View divider3,
                               @NonNull AppCompatTextView labelOne,
                               @NonNull AppCompatTextView labelTwo,
                               @NonNull AppCompatTextView labelThree) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPanelBinding2 bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider_1;
      // Dividers are kept as plain View, so these three lookups check only presence and cannot
      // throw ClassCastException.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dividerText;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.label_1;
      // Labels, by contrast, must be AppCompatTextView, or the cast throws before the null check.
      AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_2;
      AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_3;
      AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new SummaryPanelBinding2((ConstraintLayout) rootView, divider1, divider2, divider3,
          labelOne, labelTwo, labelThree);
    }
    // For example, with divider_1 and divider_2 present but dividerText absent, id still holds the
    // dividerText id here, so that name is reported and no label is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
