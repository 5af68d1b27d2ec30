/*
 * Binds a ConstraintLayout-rooted rating layout to typed fields: a separator, a rating bar, a
 * badge image and a comment text. bind looks up the four children by id in that order. It then
 * either builds the binding or throws NullPointerException naming the first missing id; getRoot
 * returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class RatingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView commentText;

  private RatingBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ImageView badgeImage,
      @NonNull AppCompatTextView commentText) {
    this.rootView = rootView;
    this.separator = separator;
    this.ratingBar = ratingBar;
    this.badgeImage = badgeImage;
    this.commentText = commentText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if badgeImage is missing, separator and ratingBar are found, the block breaks
   * with id equal to R.id.badgeImage, and commentText is never looked up. rootView must be a
   * ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      return new RatingBinding((ConstraintLayout) rootView, separator, ratingBar, badgeImage,
          commentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
