/*
 * Binds a root ConstraintLayout that holds nine AppCompatTextViews and one nested
 * ConstraintLayout. bind is the only way to build an instance. It looks up the ten children by ID
 * in a fixed order, with each lookup nested under the previous one's null check, and passes them
 * to the private constructor, which stores them in public final fields, while getRoot returns the
 * root. A missing child ends the chain with a NullPointerException naming the first one not found,
 * so an instance never holds a null view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class TextLabelsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    @NonNull
    public final AppCompatTextView labelSeven;

    @NonNull
    public final AppCompatTextView labelEight;

    @NonNull
    public final AppCompatTextView labelNine;

    /**
     * The order is labelOne to labelThree, then container, then labelFour to labelNine. Nine
     * parameters share AppCompatTextView, so swapping two of them compiles without error yet
     * stores the wrong text views.
     */
    private TextLabelsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView labelOne,
            @NonNull final AppCompatTextView labelTwo,
            @NonNull final AppCompatTextView labelThree,
            @NonNull final ConstraintLayout container,
            @NonNull final AppCompatTextView labelFour,
            @NonNull final AppCompatTextView labelFive,
            @NonNull final AppCompatTextView labelSix,
            @NonNull final AppCompatTextView labelSeven,
            @NonNull final AppCompatTextView labelEight,
            @NonNull final AppCompatTextView labelNine) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.container = container;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextLabelsBinding bind(@NonNull final View rootView) {
        // missingId is reassigned just before each lookup, so on failure it names the view that
        // came back null. For example, if the first seven lookups succeed and the eighth,
        // labelSeven, returns null, missingId holds labelSeven's ID, labelEight and labelNine are
        // never searched, and control drops out to the throw.
        int missingId;
        missingId = 2131361930;
        final AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131361930);
        if (labelOne != null) {
            missingId = 2131362239;
            final AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362239);
            if (labelTwo != null) {
                missingId = 2131362427;
                final AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362427);
                if (labelThree != null) {
                    missingId = 2131362782;
                    // The container is cast to ConstraintLayout. If a view of another class has
                    // this ID, the cast throws ClassCastException instead of reaching the
                    // NullPointerException below.
                    final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362782);
                    if (container != null) {
                        missingId = 2131362900;
                        final AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362900);
                        if (labelFour != null) {
                            missingId = 2131362906;
                            final AppCompatTextView labelFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362906);
                            if (labelFive != null) {
                                missingId = 2131364385;
                                final AppCompatTextView labelSix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364385);
                                if (labelSix != null) {
                                    missingId = 2131364599;
                                    final AppCompatTextView labelSeven = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364599);
                                    if (labelSeven != null) {
                                        missingId = 2131365135;
                                        final AppCompatTextView labelEight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365135);
                                        if (labelEight != null) {
                                            missingId = 2131365665;
                                            final AppCompatTextView labelNine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365665);
                                            if (labelNine != null) {
                                                // The root is cast too, so a rootView that is not a
                                                // ConstraintLayout throws ClassCastException even
                                                // after all ten children are found.
                                                return new TextLabelsBinding((ConstraintLayout) rootView,
                                                            labelOne, labelTwo, labelThree, container, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into a readable resource name for the message. It throws
        // Resources.NotFoundException if these resources do not define the ID.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
