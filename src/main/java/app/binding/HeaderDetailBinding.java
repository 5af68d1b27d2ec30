/*
 * Binds a header layout made of an inner ConstraintLayout, an image, four text labels and a
 * divider. inflate creates the view tree and hands it to bind. bind resolves every child by ID in
 * a fixed order and builds the binding, and the first child not found aborts with a
 * NullPointerException naming its resource. Once built, the binding only hands out the views it
 * was given.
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

public final class HeaderDetailBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final AppCompatTextView label4;
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView image;
    /**
     * This is the root of the inflated tree, distinct from layout, which is a child looked up by
     * ID.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    private HeaderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView image2, @NonNull AppCompatTextView label12, @NonNull AppCompatTextView label22, @NonNull AppCompatTextView label32, @NonNull AppCompatTextView label42, @NonNull View divider2) {
        this.rootLayout = rootView;
        this.layout = layout2;
        this.image = image2;
        this.label1 = label12;
        this.label2 = label22;
        this.label3 = label32;
        this.label4 = label42;
        this.divider = divider2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent, while
        // the parent still supplies the root's layout params. Attaching is done by hand, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(2131559391, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDetailBinding bind(@NonNull View rootView) {
        // Each lookup first overwrites resId. If the image is absent, layout passes, resId already
        // holds the image's ID, and the exception names the image.
        int resId = 2131362585;
        ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, resId);
        if (layout2 != null) {
            resId = 2131364117;
            AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
            if (image2 != null) {
                resId = 2131366350;
                AppCompatTextView label12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                if (label12 != null) {
                    resId = 2131366354;
                    AppCompatTextView label22 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                    if (label22 != null) {
                        resId = 2131366363;
                        AppCompatTextView label32 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                        if (label32 != null) {
                            resId = 2131366452;
                            AppCompatTextView label4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                            if (label4 != null) {
                                resId = 2131366562;
                                View divider2 = ViewBindings.findChildViewById(rootView, resId);
                                if (divider2 != null) {
                                    // Casting the root throws ClassCastException if bind is given
                                    // a view that is not a ConstraintLayout.
                                    HeaderDetailBinding headerDetailBinding = new HeaderDetailBinding((ConstraintLayout) rootView, layout2, image2, label12, label22, label32, label4, divider2);
                                    return headerDetailBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
