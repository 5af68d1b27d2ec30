/*
 * Binds the compose_host layout, whose ConstraintLayout root holds one ComposeView. bind finds
 * that view or throws NullPointerException naming R.id.composeView. inflateAndAttach inflates the
 * layout, adds it to parent if asked, and then calls bind; getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ComposeHostBinding3 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposeHostBinding3(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }
    @NonNull
    public static ComposeHostBinding3 bind(@NonNull View view) {
        int id;
        id = R.id.composeView;
        ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, id);
        if (composeView != null){
            // Casts the root; a root of any other type throws ClassCastException.
            return new ComposeHostBinding3((ConstraintLayout) view, composeView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }

    @NonNull
    public static ComposeHostBinding3 inflateAndAttach(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.compose_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
