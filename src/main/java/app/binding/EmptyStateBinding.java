/*
 * Wraps the empty_state layout's root and its one title text. inflate creates the layout and
 * delegates to bind, which requires only the title child to exist. Callers then set the title and
 * place or show the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the empty state included in the saved address list (R.layout.empty_state): its title.
 */
public final class EmptyStateBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView title;

    private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent and without attaching, so the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The block holds a single lookup. If title is missing, id still names it, and the
            // throw after the block reports it.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new EmptyStateBinding((LinearLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
