/*
 * Binds a layout whose ConstraintLayout root holds one required ComposeView; inflate builds the
 * layout and hands its root to bind, which fails fast if the ComposeView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ComposeHostBinding4 {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ComposeView composeView;

private ComposeHostBinding4(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
    super();
    this.rootView = rootView;
    this.composeView = composeView;
}

@NonNull
public static ComposeHostBinding4 bind(@NonNull View view) {
    // Kept in a local so the error can name the resource through getResourceName; bind throws
    // instead of returning a binding with a null ComposeView.
    int id = 2131363372;
    ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, 2131363372);
    if(composeView == null) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
    return new ComposeHostBinding4(((ConstraintLayout)view), composeView);
}

@NonNull
public static ComposeHostBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the return value the layout root itself, and bind casts it; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(2131558536, parent, false);
    if(attachToParent) {
        parent.addView(root);
    }
    return ComposeHostBinding4.bind(root);
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
