/*
 * Binds a ConstraintLayout-rooted item holding an image and a subtitle text. bind, the only
 * factory, finds itemImage and then subtitle, and throws NullPointerException naming the first
 * missing id; getRoot returns the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ImageTextItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    private ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
    }
    @NonNull
    public static ImageTextItemBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, if itemImage is found but subtitle is
        // not, the message names R.id.subtitle.
        int id;
        id = R.id.itemImage;
        AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (image != null){
            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (subtitle != null){
                // Casts the root; any other root type throws ClassCastException.
                return new ImageTextItemBinding((ConstraintLayout) view, image, subtitle);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
