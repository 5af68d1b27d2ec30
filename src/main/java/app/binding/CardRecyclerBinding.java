/*
 * Binds a MaterialCardView root that contains a RecyclerView and a TextView. bind finds both
 * children by ID, then casts the root and builds the binding through the private constructor. A
 * missing child makes it throw with that child's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class CardRecyclerBinding {

    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    private CardRecyclerBinding(@NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = materialCardView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    @NonNull
    public static CardRecyclerBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the final message names whichever child was absent
        // first.
        int i = 2131365405;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131365405);
        if (recyclerView != null) {
            i = 2131366090;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131366090);
            if (textView != null) {
                // The root cast happens only after both children are found; a root of another type
                // fails here with ClassCastException.
                return new CardRecyclerBinding((MaterialCardView) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
