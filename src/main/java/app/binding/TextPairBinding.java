/*
 * Binds a layout holding two AppCompatTextViews under a ConstraintLayout root. bind finds both by
 * id and throws a NullPointerException with the name of the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  private TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // firstText is filled from the pairTitleText id and secondText from the whiteText id, so
      // renaming a field does not change which id is looked up. If both lookups fail, only
      // pairTitleText is reported.
      id = R.id.pairTitleText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, R.id.pairTitleText);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.whiteText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, R.id.whiteText);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
