/*
 * Holds the views of a small image-and-text layout rooted in a ConstraintLayout. The bind method
 * looks up three required children by id and builds the holder from them. If any child is missing,
 * it throws with the name of the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ImageTextBinding6 {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View badge;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ImageView image;

    private ImageTextBinding6(@NonNull final ConstraintLayout rootLayout, @NonNull final View check,
            @NonNull final AppCompatTextView text, @NonNull final ImageView thumbnail) {
        this.rootLayout = rootLayout;
        this.badge = check;
        this.label = text;
        this.image = thumbnail;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextBinding6 bind(@NonNull final View view) {
        int id;
        View check;
        AppCompatTextView text;
        ImageView thumbnail;
        // The lookup order is check2, text3, image_thumbnail, stored as badge, label and image.
        // check2 is taken as a plain View, so any widget type is accepted there.
        id = R.id.check2;
        check = ViewBindings.findChildViewById(view, id);
        if(check != null) {
            id = R.id.text3;
            text = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if(text != null) {
                id = R.id.image_thumbnail;
                thumbnail = (ImageView)ViewBindings.findChildViewById(view, id);
                if(thumbnail != null) {
                    return new ImageTextBinding6((ConstraintLayout)view, check, text, thumbnail);
                }
            }
        }
        // Reached only when a lookup returned null. id is that lookup's id, so a missing text3
        // yields a message ending in its resource name.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
