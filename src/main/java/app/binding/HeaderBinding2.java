/*
 * Binds a header layout rooted in a ConstraintLayout, exposing a guideline and two text views.
 * bind searches the three ids in turn and throws with the first absent id's resource name;
 * otherwise it wraps the root and the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class HeaderBinding2 {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Guideline is an invisible positioning helper, not a content view.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    private HeaderBinding2(@NonNull ConstraintLayout rootLayout, @NonNull Guideline startGuideline,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Requires rootView to be a ConstraintLayout, because the final cast throws ClassCastException
     * otherwise. A missing child is reported instead as NullPointerException.
     */
    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = 2131363792;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, 2131363792);
            if (startGuideline == null) {
                break missingId;
            }

            id = 2131364967;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131364967);
            if (titleText == null) {
                break missingId;
            }

            id = 2131366682;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, 2131366682);
            if (valueText == null) {
                break missingId;
            }

            return new HeaderBinding2((ConstraintLayout) rootView, startGuideline, titleText, valueText);
        }
        // Example: if the guideline is found but the first text view is not, id holds the second
        // value assigned, and that id's name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
