/*
 * Creates or binds a ConstraintLayout row with three required TextViews. inflate builds the root
 * from a fixed layout id, optionally attaches it to the parent, and hands it to bind. bind looks
 * up the three children by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TextRowBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Holds the third TextView, which bind finds as footerText under the last id.
     */
    @NonNull
    public final TextView tvModifyBooking;

    private TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
            @NonNull TextView valueText, @NonNull TextView footerText) {
        this.rootLayout = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.tvModifyBooking = footerText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets parent supply layout params for the
        // root while the add happens below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(2131559414, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a failed lookup throws with the row already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {

        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = 2131366342;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131366344;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131366395;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new TextRowBinding((ConstraintLayout) rootView, labelText, valueText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
