/*
 * Wraps a layout with a ConstraintLayout root and exposes its one text view as label. bind is the
 * only entry point: it looks the text view up among the root's descendants and builds the wrapper,
 * or it throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class LabelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  private LabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView SwitchAppTourMotionBinding) {
    this.rootView = rootView;
    this.label = SwitchAppTourMotionBinding;
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131366073;
      AppCompatTextView SwitchAppTourMotionBinding = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (SwitchAppTourMotionBinding == null) {
        break missingId;
      }

      return new LabelBinding((ConstraintLayout) rootView, SwitchAppTourMotionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
