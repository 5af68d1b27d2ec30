/*
 * Wraps the guideline_card layout in a holder whose fields name its guideline, two text views and
 * an image view. inflate builds the layout unattached, optionally adds it to the parent, then
 * calls bind. bind looks up four ids in order, storing each id before its lookup, and throws a
 * NullPointerException naming the first id it cannot find. All fields are final and set only by
 * the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class GuidelineCardBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout constraintLayoutContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleText;

    private GuidelineCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.constraintLayoutContainer = contentLayout;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidelineCardBinding bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fixed_value_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.fixed_value_guideline);
            if (guideline != null) {
                // The root is cast only after the guideline is found, so a missing guideline is
                // still reported by name even when the root is not a ConstraintLayout. Otherwise a
                // root of the wrong type ends here in ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.total_guests;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.total_guests);
                if (titleText != null) {
                    id = R.id.total_guests_add;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.total_guests_add);
                    if (icon != null) {
                        id = R.id.total_guests_value;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.total_guests_value);
                        if (subtitleText != null) {
                            // The same root is passed twice, so getRoot() and constraintLayoutContainer refer
                            // to one view.
                            return new GuidelineCardBinding(root, guideline, root, titleText, icon, subtitleText);
                        }
                    }
                }
            }
            break missingId;
        }
        // This line is reached only through the break, with id holding the lookup that returned
        // null. For example, a missing total_guests_add yields a message ending in that entry's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GuidelineCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. It must be non-null when attachToParent is
        // true, because addView is then called on it.
        View root = inflater.inflate(R.layout.guideline_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
