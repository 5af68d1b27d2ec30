/*
 * Pairs a ConstraintLayout root with its icon and title views, made either from a layout resource
 * by inflate or from an existing tree by bind. inflate builds the tree unattached, adds it to
 * parent if asked, and then relies on bind for the lookups and the missing-view error.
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

public final class ItemIconTextBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    private ItemIconTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root, not parent; parent still
        // supplies layout params.
        View root = inflater.inflate(2131558550, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364126);
            if (iconImage == null) {
                id = 2131364126;
                break missingId;
            }
            // Checked only after the icon was found; if both views are missing, the message names
            // the icon's ID.
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366420);
            if (titleText == null) {
                id = 2131366420;
                break missingId;
            }
            return new ItemIconTextBinding((ConstraintLayout) rootView, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
