/*
 * Holds references to the eleven child views of a layout built around an ExoPlayer PlayerView:
 * four image views, a button, four text views, the PlayerView and a ProgressBar, all under a
 * ConstraintLayout root. bind looks each one up by id in a fixed order and passes them to the
 * private constructor. If any lookup fails, it throws a NullPointerException naming the first id
 * not found.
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

public final class PlayerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * The binding only holds this reference; nothing here attaches a player to the view or releases
   * one.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView fullscreenImage;

  /**
   * Parameters repeat types (four AppCompatImageView, four AppCompatTextView), so arguments passed
   * out of order still compile. Their order must match the constructor call at the end of bind.
   */
  private PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatImageView closeImage, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatImageView fullscreenImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.closeImage = closeImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.fullscreenImage = fullscreenImage;
  }

  /**
   * Requires a ConstraintLayout root because of the final cast.
   */
  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any null lookup exits this block to the error path, with id still holding the id that
    // failed.
    missingId: {
      // The imageView field is found by the actionButton id, and the actionButton field below by
      // actionButton1. An AppCompatImageView is expected at actionButton and an AppCompatButton at
      // actionButton1, so swapping those ids in the layout fails with a ClassCastException.
      id = R.id.actionButton;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.actionButton1;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton1);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, R.id.durationText);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.fullscreenImage;
      AppCompatImageView fullscreenImage = ViewBindings.findChildViewById(rootView, R.id.fullscreenImage);
      if (fullscreenImage == null) {
        break missingId;
      }

      return new PlayerViewBinding((ConstraintLayout) rootView, imageView, actionButton, titleText,
          thumbnailImage, closeImage, playerView, progressBar, subtitleText, durationText, timeText,
          fullscreenImage);
    }
    // Converts the failing id to its resource name for the message and then throws, so a caller
    // never gets a binding with a view left unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
