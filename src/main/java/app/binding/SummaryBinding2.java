/*
 * Holds typed references to a layout whose root is a ConstraintLayout: a guideline, an inner
 * layout and four text views. Either inflate overload creates the tree and passes it to bind. bind
 * looks up six IDs in a fixed order and builds the holder only when all are found, otherwise
 * throwing a NullPointerException naming the first missing ID. The third and fourth texts can also
 * be reached through two getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding2 {
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final Guideline guideline;
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatTextView firstText;
    @NonNull public final AppCompatTextView secondText;
    @NonNull public final AppCompatTextView thirdText;
    @NonNull public final AppCompatTextView fourthText;

    private SummaryBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Guideline guideline,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText,
            @NonNull AppCompatTextView fourthText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static SummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558952, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding2 bind(@NonNull View rootView) {
        int id;
        id = 2131362527;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            // This is the same ID as HeaderBinding's contentLayout, and fourthText below uses the
            // same ID as its secondaryText. Each binding only searches under its own root.
            id = 2131362586;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = 2131366329;
                AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = 2131366362;
                    AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        // This lookup breaks ascending ID order: 2131366319 comes after
                        // 2131366362. If both secondText and thirdText are missing, the message
                        // names secondText's ID even though thirdText's is lower.
                        id = 2131366319;
                        AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                            id = 2131366452;
                            AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (fourthText != null) {
                                // The root cast runs last, so a root of another class fails with
                                // ClassCastException only after all six children are found.
                                return new SummaryBinding2((ConstraintLayout) rootView, guideline, container, firstText, secondText, thirdText, fourthText);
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

    /** The third text, the rating prompt's decline button. */
    @NonNull
    public AppCompatTextView getNoButton() {
        // Returns the same object as the public thirdText field, so the getter and the field are
        // interchangeable.
        return thirdText;
    }

    /** The fourth text, the rating prompt's accept button. */
    @NonNull
    public AppCompatTextView getYesButton() {
        return fourthText;
    }
}
