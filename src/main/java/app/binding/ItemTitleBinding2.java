/*
 * Binds a title row with a ConstraintLayout root to a label text view and an icon image, found
 * under R.id.itemLabelText and R.id.itemIconImage. bind checks the label first, then the icon, and
 * throws naming the first one absent; on success both views and the root go to the private
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView iconImage;

  private ItemTitleBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemLabelText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemLabelText);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.itemIconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.itemIconImage);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast comes last.
      return new ItemTitleBinding2((ConstraintLayout) rootView, labelText, iconImage);
    }
    // With both views absent, only the label id is reported, since the block exits at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
