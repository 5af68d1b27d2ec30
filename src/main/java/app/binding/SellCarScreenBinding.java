/*
 * Holds typed references to the icon, list, button and loader views of the sell_car_screen layout,
 * under a ConstraintLayout root. Here the lookups happen in the constructor through the find
 * helper; bind only casts the root and constructs, and inflate feeds bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * View binding of sell_car_screen.xml: bind throws on the first missing view, so no field is null.
 */
public final class SellCarScreenBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final android.widget.ProgressBar loader;

    private SellCarScreenBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so a layout missing both list and loader reports list. T is
        // taken from the field being assigned, so a view of the wrong class throws
        // ClassCastException at that assignment.
        this.icon = find(rootView, R.id.icon);
        this.list = find(rootView, R.id.list);
        this.button = find(rootView, R.id.button);
        this.loader = find(rootView, R.id.loader);
    }

    /**
     * Throws NullPointerException naming the id's resource name instead of returning null.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellCarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellCarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sell_car_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellCarScreenBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException before any missing view is reported.
        return new SellCarScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
