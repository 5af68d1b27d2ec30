/*
 * Holds a typed reference to the seperator view of the included_header layout, under a
 * RelativeLayout root. The inflate methods inflate the layout and pass the root to bind, which
 * finds the one child view or throws, so a built binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the header bar included in the service list screen (R.layout.included_header): its separator line.
 */
public final class IncludedHeaderBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final View seperator;

    private IncludedHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View seperator) {
        this.rootView = rootView;
        this.seperator = seperator;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, and only when attachToParent is
        // true. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.included_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the id that reaches the throw is always R.id.seperator.
        missingId: {
            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }
            // seperator stays a plain View, so any view class with that id is accepted; only the
            // root must be a RelativeLayout, or the cast throws.
            return new IncludedHeaderBinding((RelativeLayout) rootView, seperator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
