/*
 * Holds direct references to the views of a card layout with two image panes, their two containers
 * and four text fields, so callers reach each view without searching. The static bind method looks
 * up every required child of an already-inflated root by id, in a fixed order, and passes them all
 * to the private constructor. The first id it cannot find ends the lookup and raises an exception
 * naming that id. getRoot returns the root the instance was bound to.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only once every view has
   * been found, which is what lets every field be marked non-null.
   */
  private CardImageBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull RoundedImageView leftImage, @NonNull RoundedImageView rightImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a ConstraintLayout because the return step casts it; any other root
   * type ends in a ClassCastException even when every child is present.
   */
  @NonNull
  public static CardImageBinding3 bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this labelled block, skipping the constructor
    // call and falling through to the error path below. The first missing id in this order is the
    // one reported, even if later ones are also missing.
    missingId: {
      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, R.id.leftLayout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.rightLayout);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.leftImage;
      RoundedImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.leftImage);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      RoundedImageView rightImage = ViewBindings.findChildViewById(rootView, R.id.rightImage);
      if (rightImage == null) {
        break missingId;
      }

      // The titleText field is filled from the cardTitleText id, and subtitleText below from
      // cardSubtitleText, so the field names do not match the layout ids here.
      id = R.id.cardTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.cardTitleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.cardSubtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, R.id.detailText);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.footerText);
      if (footerText == null) {
        break missingId;
      }

      return new CardImageBinding3((ConstraintLayout) rootView, leftLayout, rightLayout, leftImage,
          rightImage, titleText, subtitleText, detailText, footerText);
    }
    // getResourceName turns the last recorded id into its full resource name (package, type and
    // entry). It throws Resources.NotFoundException instead if the id is unknown to the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
