/*
 * Holds typed references to the four named views of the included_footer_2 layout, under a
 * RelativeLayout root. Both inflate methods inflate the layout and hand the root to bind. bind
 * looks up the toolbar, the cart container, the badge and the image in that order, and either
 * returns a filled binding or throws. Because the private constructor is reached only through
 * bind, every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for the toolbar with the cart included in the service list screen (R.layout.included_footer_2): the toolbar, the cart container, its count badge and its icon.
 */
public final class IncludedFooterBinding2 {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final RelativeLayout cartContainerLyt;
    @NonNull public final TextView cartBadge;
    @NonNull public final ImageView cartImage;

    private IncludedFooterBinding2(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull RelativeLayout cartContainerLyt, @NonNull TextView cartBadge, @NonNull ImageView cartImage) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cartContainerLyt = cartContainerLyt;
        this.cartBadge = cartBadge;
        this.cartImage = cartImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must add it itself.
     */
    @NonNull
    public static IncludedFooterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedFooterBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; the root is added by hand only when attachToParent
        // is true. Passing a parent still lets the inflater build layout params from it. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.included_footer_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static IncludedFooterBinding2 bind(@NonNull View rootView) {
        int id;
        // id always holds the id tried last, so breaking out of this block leaves the first
        // missing view's id for the message below. For example, a layout without cart_badge fails
        // after toolbar and cart_container_lyt were found, and the message names cart_badge.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cart_container_lyt;
            RelativeLayout cartContainerLyt = ViewBindings.findChildViewById(rootView, id);
            if (cartContainerLyt == null) {
                break missingId;
            }
            id = R.id.cart_badge;
            TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }
            id = R.id.cart_image;
            ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
            if (cartImage == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a RelativeLayout, even though
            // all four lookups succeeded.
            return new IncludedFooterBinding2((RelativeLayout) rootView, toolbar, cartContainerLyt, cartBadge, cartImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
