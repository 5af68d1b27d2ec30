/*
 * Binds a LinearLayout root that must contain one child with a fixed id, and exposes that child as
 * imageView. bind looks the child up and builds the binding, or throws a NullPointerException
 * naming the id when the child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class ItemContainerBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final View imageView;

    private ItemContainerBinding(@NonNull LinearLayout rootView, @NonNull View imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ItemContainerBinding bind(@NonNull View rootView) {

        // The id is stored first so the error below can name the missing view.
        int id;
        missingId: {
            id = 2131365695;
            // The child is kept as a plain View with no cast, so any view class under this id is
            // accepted.
            View imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ItemContainerBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
