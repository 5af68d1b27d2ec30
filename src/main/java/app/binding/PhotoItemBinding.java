/*
 * Binds a photo item: bind finds the AppCompatImageView with id photo_image under the given root
 * and returns it with the root cast to ConstraintLayout, or throws naming photo_image when it is
 * absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class PhotoItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photoImage;

  private PhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  /**
   * Returns the view that was passed to bind, not a new one.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.photo_image;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, R.id.photo_image);
      if (photoImage == null) {
        break missingId;
      }

      return new PhotoItemBinding((ConstraintLayout) rootView, photoImage);
    }
    // Only photo_image can be missing, so id always holds that id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
