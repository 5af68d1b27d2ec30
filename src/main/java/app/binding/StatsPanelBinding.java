/*
 * Holds a panel of five text views inside a ConstraintLayout root. bind() looks up stat_value_1
 * through stat_value_5 in ascending order, setting id before each search. The first search that
 * returns null breaks out of the labeled block to a NullPointerException naming that ID. When all
 * five are found, it casts the root and builds the instance with the views in the same order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class StatsPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statValue1;

  @NonNull
  public final TextView statValue2;

  @NonNull
  public final TextView statValue3;

  @NonNull
  public final TextView statValue4;

  @NonNull
  public final TextView statValue5;

  private StatsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statValue1,
      @NonNull TextView statValue2, @NonNull TextView statValue3, @NonNull TextView statValue4,
      @NonNull TextView statValue5) {
    this.rootView = rootView;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
    this.statValue4 = statValue4;
    this.statValue5 = statValue5;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static StatsPanelBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // The labeled block is the only path to the throw below; the normal exit is the return at its
    // end.
    missingId: {
      id = R.id.stat_value_1;
      TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
      if (statValue1 == null) {
        break missingId;
      }

      id = R.id.stat_value_2;
      TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
      if (statValue2 == null) {
        break missingId;
      }

      id = R.id.stat_value_3;
      TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
      if (statValue3 == null) {
        break missingId;
      }

      id = R.id.stat_value_4;
      TextView statValue4 = ViewBindings.findChildViewById(rootView, id);
      if (statValue4 == null) {
        break missingId;
      }

      id = R.id.stat_value_5;
      TextView statValue5 = ViewBindings.findChildViewById(rootView, id);
      if (statValue5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new StatsPanelBinding((ConstraintLayout) rootView, statValue1, statValue2, statValue3,
          statValue4, statValue5);
    }
    // For example, if stat_value_1 and stat_value_2 exist but stat_value_3 does not, id is
    // stat_value_3 here and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
