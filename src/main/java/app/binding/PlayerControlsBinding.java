/*
 * Holds the eleven child views of a media player layout under a ConstraintLayout root: a
 * PlayerView, a ProgressBar, a button, four images and four texts. bind is the entry point. It
 * resolves every id beneath the given root in a fixed order and builds the holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * The holder only references this ExoPlayer UI view; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Parameter order matches both the lookup order in bind and the argument order at construction.
   * There are four AppCompatImageView and four AppCompatTextView parameters, so swapping
   * neighbours still compiles but mixes up views.
   */
  private PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatImageView coverImage, @NonNull PlayerView playerView,
      @NonNull ProgressBar loadingBar, @NonNull AppCompatTextView headlineText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatImageView closeImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.thumbnailImage = thumbnailImage;
    this.coverImage = coverImage;
    this.playerView = playerView;
    this.loadingBar = loadingBar;
    this.headlineText = headlineText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.closeImage = closeImage;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // Ids are checked from background_image through close_image. The player_ ids fill
    // actionButton, labelText and loadingBar. If player_view and close_image are both absent, the
    // message names player_view, because the block is left there.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.player_action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.player_label_text;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.player_view;
      // If the view under player_view is of another type, the cast throws ClassCastException
      // rather than reporting the view as missing.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.headline_text;
      AppCompatTextView headlineText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout is detected last.
      return new PlayerControlsBinding((ConstraintLayout) rootView, backgroundImage, actionButton,
          labelText, thumbnailImage, coverImage, playerView, loadingBar, headlineText, subtitleText,
          captionText, closeImage);
    }
    // For a missing caption_text, the exception message ends with id/caption_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
