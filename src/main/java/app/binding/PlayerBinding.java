/*
 * Binds a ConstraintLayout holding an image and an ExoPlayer PlayerView. bind finds both by
 * resource id and returns a binding whose getRoot is the passed root, or throws a
 * NullPointerException naming the id that was not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class PlayerBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the constructor's coverImage argument, which is the first view bind looks up.
     */
    @NonNull
    public final AppCompatImageView imgBanner;
    @NonNull
    public final PlayerView playerView;

    private PlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView coverImage,
            @NonNull PlayerView playerView) {
        this.rootLayout = rootLayout;
        this.imgBanner = coverImage;
        this.playerView = playerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View root) {
        // The image is checked before the player view, so if both are absent the message names
        // 2131363975.
        int id = 2131363975;
        AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (coverImage != null) {
            id = 2131364892;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, id);
            if (playerView != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new PlayerBinding((ConstraintLayout) root, coverImage, playerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
