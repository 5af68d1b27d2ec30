/*
 * Binds an existing tree with a ConstraintLayout root to its icon image, banner container, title
 * and subtitle views. There is no inflate method, so the caller supplies an already inflated view.
 * bind checks the four children in order and builds the holder only when all of them are found;
 * otherwise it throws and names the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemBannerBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage
            , @NonNull RelativeLayout bannerLayout, @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A view found under this ID that is not an AppCompatImageView fails the cast with
            // ClassCastException before the null check can report anything.
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365661);
            if (iconImage == null) {
                id = 2131365661;
                break missingId;
            }
            RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131365662);
            if (bannerLayout == null) {
                id = 2131365662;
                break missingId;
            }
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365674);
            if (titleText == null) {
                id = 2131365674;
                break missingId;
            }
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365677);
            if (subtitleText == null) {
                id = 2131365677;
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, and only
            // after all four children were found.
            return new ItemBannerBinding((ConstraintLayout) rootView, iconImage, bannerLayout,
                    titleText, subtitleText);
        }
        // Reached only through a break; id holds the first lookup that failed, e.g. the banner
        // layout's ID when the icon exists but the banner does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
