package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * View binding of included_footer_bar.xml: bind throws on the first missing view, so no field is null.
 */
public final class IncludedFooterBinding2 {
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout cartContainerLyt;
    @NonNull
    public final android.widget.TextView cartBadge;
    @NonNull
    public final android.widget.ImageView cartImage;

    private IncludedFooterBinding2(@NonNull android.widget.RelativeLayout rootView) {
        this.rootView = rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.cartContainerLyt = find(rootView, R.id.cartContainerLyt);
        this.cartBadge = find(rootView, R.id.cartBadge);
        this.cartImage = find(rootView, R.id.cartImage);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedFooterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedFooterBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_footer_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedFooterBinding2 bind(@NonNull View rootView) {
        return new IncludedFooterBinding2((android.widget.RelativeLayout) rootView);
    }
}
