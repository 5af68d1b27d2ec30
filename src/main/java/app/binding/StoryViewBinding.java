/*
 * Looks up the twelve child views of the story_view layout under a FrameLayout root and keeps them
 * in final fields. Both inflate overloads end in bind. bind searches for each id in a fixed order
 * and throws on the first missing view; otherwise it builds the instance through the private
 * constructor. getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartanex.consumer.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import androidx.viewbinding.ViewBindings;

public final class StoryViewBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final StoriesProgressView storiesProgress;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The view passed to bind, cast to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  private StoryViewBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView thumbnailImage, @NonNull ImageView coverImage,
      @NonNull AppCompatImageView menuIcon, @NonNull StoriesProgressView storiesProgress,
      @NonNull SpinKitView loader, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull PlayerView playerView, @NonNull SpinKitView spinKit, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVolume) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.coverImage = coverImage;
    this.menuIcon = menuIcon;
    this.storiesProgress = storiesProgress;
    this.loader = loader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playerView = playerView;
    this.spinKit = spinKit;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup jumps past the return to the exception; all twelve lookups must succeed.
    missingId: {
      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.storiesProgress;
      StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgress == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new StoryViewBinding((FrameLayout) rootView, avatarImage, thumbnailImage, coverImage,
          menuIcon, storiesProgress, loader, titleText, subtitleText, playerView, spinKit, ivPlay,
          ivVolume);
    }
    // Example: a layout that lacks iv_volume gets through the first eleven lookups and fails here,
    // with a message that gives the resource name of R.id.iv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and is not attached;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given it only supplies layout parameters. Attaching is done below, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.story_view, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
