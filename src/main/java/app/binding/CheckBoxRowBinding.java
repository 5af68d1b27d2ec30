/*
 * Wraps an already inflated row whose root is a ConstraintLayout holding two text views and a
 * check box. bind looks up each child by id in a fixed order and either returns a holder with
 * every field set or throws, naming the first id it did not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The constructor is private, so bind is the only way to get an instance.
   */
  private CheckBoxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.checkBox = checkBox;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if check_second_text is absent, id equals R.id.check_second_text and the message
    // carries that resource name.
    missingId: {
      id = R.id.check_first_text;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.check_second_text;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new CheckBoxRowBinding((ConstraintLayout) rootView, firstText, secondText, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than stored as null, so a
    // returned holder never has an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
