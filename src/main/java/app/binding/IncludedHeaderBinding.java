package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * View binding of included_header_bar.xml: bind throws on the first missing view, so no field is null.
 */
public final class IncludedHeaderBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final View seperator;

    private IncludedHeaderBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.seperator = find(rootView, R.id.seperator);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_header_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        return new IncludedHeaderBinding((android.widget.LinearLayout) rootView);
    }
}
