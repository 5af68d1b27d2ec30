/*
 * Binds an icon-and-label layout. bind finds the icon and the text view under the root by id and
 * wraps them with the root, throwing a NullPointerException that names the first absent id rather
 * than returning a binding with missing views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding5 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static IconLabelBinding5 bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // icon comes from R.id.iconLabelIcon and label from R.id.iconLabelText. The icon is
            // checked first, so when both are missing the message names iconLabelIcon.
            id = R.id.iconLabelIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconLabelText;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded; casting rootView throws ClassCastException if
            // the root isn't a ConstraintLayout.
            return new IconLabelBinding5((ConstraintLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
