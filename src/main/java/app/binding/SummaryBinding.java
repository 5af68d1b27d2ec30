/*
 * Gives typed access to a ConstraintLayout that holds three text views and one image. Like the
 * other ViewBinding classes here, it finds every child in bind before the constructor runs. It has
 * no inflate method, so the caller must supply an already inflated root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class SummaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatImageView iconView;

  private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.iconView = iconView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The field names do not follow the IDs: titleView comes from tvClaim_ClaimNumber, and the
      // next two fields come from tv_HelperTvOrders IDs.
      id = R.id.tvClaim_ClaimNumber;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_HelperTvOrders_Name;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_HelperTvOrders_Count;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.ivClaim_One;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SummaryBinding((ConstraintLayout) rootView, titleView, subtitleView, countView,
          iconView);
    }
    // Reached only through a break, with id holding the first ID that was not found; the message
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
