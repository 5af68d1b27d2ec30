/*
 * Binds a profile item view with a ConstraintLayout root to its photo and two text children. bind
 * finds each child by id, photo first, breaks to a named NullPointerException at the first absent
 * one, and otherwise builds the binding with all final fields. photoImage is typed
 * RoundedImageView, so the view under that id must be of that class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView photoImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoImage;
      // The cast throws ClassCastException if the view found under this id is some other image
      // class.
      RoundedImageView photoImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.photoImage);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.profileTitleText;
      // The ids carry a profile prefix while the fields do not: profileTitleText fills titleText
      // and profileSubtitleText fills subtitleText.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.profileTitleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.profileSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.profileSubtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemProfileBinding((ConstraintLayout) rootView, photoImage, titleText,
          subtitleText);
    }
    // id names the first failed lookup, for example the subtitle entry when photo and title were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
