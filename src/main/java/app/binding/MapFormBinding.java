/*
 * Inflates or wraps the layout activity_booking and exposes its container, two location fields,
 * floating button and toolbar as typed fields. Both inflate overloads end in bind, which looks up
 * the five children in order under the root and stops at the first missing id, reporting it by
 * name. Only when all five are found is the root cast to CoordinatorLayout and stored. getRoot
 * returns that root, whether it came from inflate or was passed to bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartanex.consumer.view.LocationAutoCompleteView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a form with a toolbar, two location auto-complete fields, a container and a FAB.
 */
public final class MapFormBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LocationAutoCompleteView fromLocation;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LocationAutoCompleteView toLocation;

    @NonNull
    public final Toolbar toolbar;

    private MapFormBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout container,
        @NonNull LocationAutoCompleteView fromLocation,
        @NonNull FloatingActionButton fab,
        @NonNull LocationAutoCompleteView toLocation,
        @NonNull Toolbar toolbar
    ) {
        this.root = rootView;
        this.container = container;
        this.fromLocation = fromLocation;
        this.fab = fab;
        this.toLocation = toLocation;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static MapFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout_
        // attributes on the layout's root element are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false. That way the inflater can build the
        // root's layout params from the parent and still return the inflated root itself instead
        // of the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_booking, parent, false);
        // Attaching is done by hand after inflation. A true flag with a null parent fails here
        // with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapFormBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this block with id holding the failed id. For example, if
        // the FAB is missing, the toolbar is never searched and the message names R.id.fab.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.fromLocation;
            LocationAutoCompleteView fromLocation = (LocationAutoCompleteView) ViewBindings.findChildViewById(rootView, R.id.fromLocation);
            if (fromLocation == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toLocation;
            LocationAutoCompleteView toLocation = (LocationAutoCompleteView) ViewBindings.findChildViewById(rootView, R.id.toLocation);
            if (toLocation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after all five children are found, so a
            // non-CoordinatorLayout root fails with ClassCastException at this point.
            return new MapFormBinding((CoordinatorLayout) rootView, container, fromLocation, fab,
                    toLocation, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
