/*
 * Binds a row layout with an icon, a label and two divider views under a ConstraintLayout root.
 * inflate creates the row and passes its root to bind, which resolves the four views in order or
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding2 {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView iconImage;

@NonNull
public final AppCompatTextView labelText;

@NonNull
public final View topDivider;

@NonNull
public final View bottomDivider;

private ItemRowBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView labelText, @NonNull View topDivider, @NonNull View bottomDivider) {
    super();
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
}

@NonNull
public static ItemRowBinding2 bind(@NonNull View view) {
    // The first lookup reads id directly, so id must be set before the block; it is then updated
    // before each later lookup so the message matches the view that failed.
    int id = 2131364136;
    // Leaves the block when a required view is missing.
    lookup: {
        AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if(iconImage == null) {
            break lookup;
        }
        id = 2131366437;
        AppCompatTextView labelText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(labelText == null) {
            break lookup;
        }
        id = 2131366602;
        // Both dividers are kept as plain View, so a widget of any class with these ids passes;
        // only the two typed lookups can fail with ClassCastException.
        View topDivider = ViewBindings.findChildViewById(view, id);
        if(topDivider == null) {
            break lookup;
        }
        id = 2131366603;
        View bottomDivider = ViewBindings.findChildViewById(view, id);
        if(bottomDivider == null) {
            break lookup;
        }
        return new ItemRowBinding2(((ConstraintLayout)view), iconImage, labelText, topDivider, bottomDivider);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

@NonNull
public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so the parent only contributes
    // layout params; with attachToParent true the parent must not be null.
    View root = inflater.inflate(2131558942, parent, false);
    if(attachToParent) {
        parent.addView(root);
    }
    return ItemRowBinding2.bind(root);
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
