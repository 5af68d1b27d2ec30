/*
 * Binds the eight child views of the video_item layout to final fields of one object. These are a
 * MaterialCardView, five image views and two ExoPlayer PlayerViews. inflate builds the hierarchy
 * and passes it to bind. bind finds each required ID in order and either returns the populated
 * object or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

public final class VideoItemBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final PlayerView playerView;

  /**
   * The layout holds two thumbnail-named views, two play-named views and two PlayerViews under
   * different IDs. bind requires all of them, so removing either of a pair from the layout makes
   * bind throw.
   */
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView videoPlayerView;

  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView videoCard,
      @NonNull ImageView thumbnailImage, @NonNull AppCompatImageView playIcon,
      @NonNull ImageView overlayImage, @NonNull PlayerView playerView,
      @NonNull ImageView ivThumbnail, @NonNull ImageView ivPlay,
      @NonNull PlayerView videoPlayerView) {
    this.rootLayout = rootView;
    this.videoCard = videoCard;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.overlayImage = overlayImage;
    this.playerView = playerView;
    this.ivThumbnail = ivThumbnail;
    this.ivPlay = ivPlay;
    this.videoPlayerView = videoPlayerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false returns the inflated root itself for bind, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out to the error below.
    int id;
    // If video_player is absent, the first four lookups succeed and the fifth leaves id =
    // R.id.video_player for the error message.
    missingId: {
      id = R.id.video_card;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException after every
      // child was found.
      return new VideoItemBinding((ConstraintLayout) rootView, videoCard, thumbnailImage, playIcon,
          overlayImage, playerView, ivThumbnail, ivPlay, videoPlayerView);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
