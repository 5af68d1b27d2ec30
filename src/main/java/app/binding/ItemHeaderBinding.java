/*
 * Holds a header row rooted at a ConstraintLayout with one text view and two divider views. bind()
 * looks up headerText, headerDivider and footerDivider in that order. The labeled block either
 * returns a new instance, or breaks out with id set to the first lookup that failed, and that ID
 * is then named in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addWaypointCta;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View footerDivider;

  /**
   * Stores headerText in addWaypointCta and headerDivider in dottedLine, so callers reach those
   * views through the field names, not the layout IDs.
   */
  private ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerText, @NonNull View headerDivider,
      @NonNull View footerDivider) {
    this.rootView = rootView;
    this.addWaypointCta = headerText;
    this.dottedLine = headerDivider;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    missingId: {
      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemHeaderBinding((ConstraintLayout) rootView, headerText, headerDivider,
          footerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
