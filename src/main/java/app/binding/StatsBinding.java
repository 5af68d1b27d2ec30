/*
 * Binds an existing RelativeLayout to three required text views found by id in bind(), which
 * throws a NullPointerException naming the first id that is not present; the class has no inflate
 * method.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class StatsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  private StatsBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstValue,
      @NonNull TextView secondValue, @NonNull TextView thirdValue) {
    this.rootView = rootView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Stops at the first missing view: if the second text view is absent, id holds its id at the
    // break, and the third view is never looked up.
    missingId: {
      id = 2131362155;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = 2131362645;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = 2131366171;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new StatsBinding((RelativeLayout) rootView, firstValue, secondValue, thirdValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
