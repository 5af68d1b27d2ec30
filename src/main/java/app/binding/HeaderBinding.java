/*
 * Holds typed references to a layout whose root is a ConstraintLayout: two nested layouts, a logo
 * image, three text views and one plain view. inflate creates the tree from a layout resource,
 * optionally attaches it to a parent, and passes it to bind. bind looks up seven child IDs in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding {
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout detailLayout;
    @NonNull public final ImageView logoImage;
    /**
     * Typed as the base TextView, so its cast accepts any TextView subclass. primaryText and
     * secondaryText must be AppCompatTextView, or their casts fail.
     */
    @NonNull public final TextView messageText;
    @NonNull public final AppCompatTextView primaryText;
    @NonNull public final AppCompatTextView secondaryText;
    /**
     * Looked up with no cast, so any view class under this ID satisfies bind; only its presence is
     * checked.
     */
    @NonNull public final View overlayView;

    private HeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout detailLayout,
            @NonNull ImageView logoImage,
            @NonNull TextView messageText,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText,
            @NonNull View overlayView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.overlayView = overlayView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559417, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If logoImage (2131364117) is missing, the throw names
        // that resource and messageText is never searched for.
        id = 2131362586;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = 2131362609;
            ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailLayout != null) {
                id = 2131364117;
                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoImage != null) {
                    id = 2131366349;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = 2131366447;
                        AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (primaryText != null) {
                            id = 2131366452;
                            AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryText != null) {
                                id = 2131366563;
                                View overlayView = ViewBindings.findChildViewById(rootView, id);
                                if (overlayView != null) {
                                    // The root cast is the last check, so a root that is not a
                                    // ConstraintLayout gives ClassCastException only after all
                                    // seven children are found.
                                    return new HeaderBinding((ConstraintLayout) rootView, contentLayout, detailLayout, logoImage, messageText, primaryText, secondaryText, overlayView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
