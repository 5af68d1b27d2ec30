/*
 * Binds a ConstraintLayout-rooted row of three text views and two divider views, exposing them as
 * public final fields and the root through getRoot. bind looks up each child by id in order, then
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TotalsRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View view1;

  @NonNull
  public final View secondDivider;

  /**
   * Parameter names differ from field names: firstText is stored as tvLearnMore and firstDivider
   * as view1; the other parameters keep their names.
   */
  private TotalsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.tvLearnMore = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.view1 = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalsRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id left at that lookup's value. For example, if all three
    // text views resolve but firstDivider is null, the message names the fourth id.
    missingId: {
      id = 2131366389;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131366412;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131366413;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131366562;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131366563;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TotalsRowBinding((ConstraintLayout) rootView, firstText, secondText, thirdText,
          firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
