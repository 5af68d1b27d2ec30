/*
 * Wraps an inflated row so that callers get typed access to its icon, label and two dividers. bind
 * searches under the root for the four ids in a fixed order: icon, label, top divider, bottom
 * divider. The first id that is missing is reported through a NullPointerException. When all are
 * present, the root is cast to ConstraintLayout and stored together with the children in final
 * fields, and getRoot hands that root back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a row with an icon, a label and two dividers.
 */
public final class IconLabelBinding3 {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    private IconLabelBinding3(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView icon,
        @NonNull TextView label,
        @NonNull View topDivider,
        @NonNull View bottomDivider
    ) {
        this.root = rootView;
        this.icon = icon;
        this.label = label;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconLabelBinding3 bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Breaking out of this label skips the return, and id keeps the last id tried. If the
        // label view is missing, for example, the message names R.id.label and the dividers are
        // never looked up.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, R.id.topDivider);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);
            if (bottomDivider == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after the lookups, so a wrong root type only fails
            // once every child has been found.
            return new IconLabelBinding3((ConstraintLayout) rootView, icon, label, topDivider,
                    bottomDivider);
        }
        // The numeric id is turned into its resource name so the exception tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
