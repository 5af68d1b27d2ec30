/*
 * Exposes the single overlay image of a ConstraintLayout-rooted layout. bind returns a holder when
 * overlay_image is found beneath the root, and otherwise throws a NullPointerException naming it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class OverlayImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView overlayImage;

  private OverlayImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView overlayImage) {
    this.rootView = rootView;
    this.overlayImage = overlayImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayImageBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.overlay_image;
      AppCompatImageView overlayImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the view found by id is a descendant of it,
      // not the root.
      return new OverlayImageBinding((ConstraintLayout) rootView, overlayImage);
    }
    // With only one lookup, a failure here can only name overlay_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
