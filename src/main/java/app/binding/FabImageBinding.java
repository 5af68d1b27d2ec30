/*
 * Binds a small layout with a start image, an end image and a floating action button inside a
 * ConstraintLayout root. inflate creates the layout from R.layout.fab_image and passes its root to
 * bind. bind looks up the three children in order and either returns a binding holding all of them
 * or throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class FabImageBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final FloatingActionButton fabAction;

    private FabImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd, @NonNull FloatingActionButton fabAction) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.fabAction = fabAction;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FabImageBinding bind(@NonNull View view) {
        // Tracks the id being searched so the exception can name the one that failed.
        int id;
        missingId: {
            id = R.id.image_start;
            AppCompatImageView imageStart = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_start);
            if (imageStart != null) {
                id = R.id.image_end;
                AppCompatImageView imageEnd = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_end);
                if (imageEnd != null) {
                    id = R.id.fab_action;
                    FloatingActionButton fabAction = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_action);
                    if (fabAction != null) {
                        return new FabImageBinding((ConstraintLayout) view, imageStart, imageEnd, fabAction);
                    }
                }
            }
            break missingId;
        }
        // Example: if image_start is present but image_end is not, id equals R.id.image_end here
        // and the exception names it; fab_action is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FabImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than parent; adding it by
        // hand keeps bind working on the right view, and parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fab_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
