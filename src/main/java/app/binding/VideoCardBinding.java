/*
 * Binds a card layout holding a thumbnail image and a video player view; bind finds the two
 * children by ID, thumbnail first, and stores them with the root card. A missing child makes bind
 * throw a NullPointerException naming its resource, and a root that is not a CardView fails the
 * final cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

public final class VideoCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final PlayerView player;

  private VideoCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView thumbnail,
      @NonNull PlayerView player) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.player = player;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364891;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131364892;
      // The player is looked up only after the thumbnail was found, so a layout missing both
      // reports the thumbnail.
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new VideoCardBinding((CardView) rootView, thumbnail, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
