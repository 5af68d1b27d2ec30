/*
 * Holds typed references to two image views inside a layout whose root is a CardView. bind looks
 * each one up by ID in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first ID it could not find; getRoot returns the CardView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding4 {
    @NonNull private final CardView rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final AppCompatImageView iconImage;

    private CardImageBinding4(
            @NonNull CardView rootView,
            @NonNull ImageView imageView,
            @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static CardImageBinding4 bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up. For example, if imageView is found but iconImage
        // (2131362777) is not, the throw names that ID's resource.
        id = 2131362099;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = 2131362777;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                return new CardImageBinding4((CardView) rootView, imageView, iconImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
