/*
 * Binds a ConstraintLayout root holding one required ComposeView, so Compose content sits inside a
 * view layout. inflate() inflates the layout and defers to bind(), which looks up the ComposeView
 * and throws a NullPointerException naming its id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ComposeHostBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ComposeView composeView;

    private ComposeHostBinding(
        @NonNull ConstraintLayout root,
        @NonNull ComposeView composeView
    ) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeHostBinding bind(@NonNull View view) {

        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, 2131363031);
        if (composeView != null) {
            return new ComposeHostBinding((ConstraintLayout) view, composeView);
        }

        String index = view.getResources().getResourceName(2131363031);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public static ComposeHostBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup viewGroup,
        boolean attachToRoot
    ) {
        // Inflated unattached so the returned View is the layout root, which bind() casts to
        // ConstraintLayout. With attachToRoot true, the root is added to viewGroup afterwards.
        View root = inflater.inflate(2131558670, viewGroup, false);
        if (attachToRoot) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
