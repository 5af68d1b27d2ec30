/*
 * Binds a layout that hosts a single ComposeView inside a constraint-layout root, so Compose
 * content can be placed in a view-based screen through the composeView field. inflate creates the
 * layout without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * looks up the ComposeView by id and throws an exception naming it if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ComposeHostBinding2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ComposeView composeView;

    private ComposeHostBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeHostBinding2 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Passing false keeps the returned view as the inflated layout root, so bind receives that
        // root instead of the parent. With attachToRoot true, root must be non-null.
        View view = inflater.inflate(2131558671, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ComposeHostBinding2.bind(view);
    }

    @NonNull
    public static ComposeHostBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is required, so id never changes before the throw and the message
            // always names this view.
            id = 2131362693;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check; a root of another type throws
            // ClassCastException.
            return new ComposeHostBinding2((ConstraintLayout) rootView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
