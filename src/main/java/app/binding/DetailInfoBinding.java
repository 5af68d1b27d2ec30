/*
 * Gives typed access to the twelve named children of a layout whose root is a LinearLayout: eight
 * text labels, three images and a guideline. bind is the only factory. It finds each child beneath
 * the given root in a fixed order and casts it to its declared widget class. It then either
 * returns a populated binding or throws, naming the first child that was absent. The caller
 * inflates the layout and passes its root to bind, then reads the public fields or places getRoot
 * on screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class DetailInfoBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    /**
     * A ConstraintLayout helper that positions other widgets; bind treats it as required like the
     * visible views and fails without it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    @NonNull
    public final AppCompatTextView label7;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final AppCompatTextView label8;

    @NonNull
    public final ImageView image3;

    /**
     * Private; every argument comes from bind after a null check, so all public fields are
     * non-null for the life of the instance.
     */
    private DetailInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull ImageView image1, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull Guideline guideline, @NonNull AppCompatTextView label5, @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label7, @NonNull ImageView image2, @NonNull AppCompatTextView label8, @NonNull ImageView image3) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.image1 = image1;
        this.label3 = label3;
        this.label4 = label4;
        this.guideline = guideline;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.image2 = image2;
        this.label8 = label8;
        this.image3 = image3;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailInfoBinding bind(@NonNull View view) {
        // id is set before each lookup, so at the throw it names the lookup that failed.
        int id;
        // Reaching the end of this block means some lookup returned null; a full match returns
        // from the innermost branch.
        missingId: {
            id = R.id.label1;
            // Each result is cast to its declared class, so a layout that puts another widget
            // class under the same id throws ClassCastException instead of binding.
            AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label1);
            if (label1 != null) {
                id = R.id.label2;
                AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label2);
                if (label2 != null) {
                    id = R.id.image1;
                    ImageView image1 = (ImageView) ViewBindings.findChildViewById(view, R.id.image1);
                    if (image1 != null) {
                        id = R.id.label3;
                        AppCompatTextView label3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label3);
                        if (label3 != null) {
                            id = R.id.label4;
                            AppCompatTextView label4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label4);
                            if (label4 != null) {
                                id = R.id.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                                if (guideline != null) {
                                    id = R.id.label5;
                                    AppCompatTextView label5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label5);
                                    if (label5 != null) {
                                        id = R.id.label6;
                                        AppCompatTextView label6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label6);
                                        if (label6 != null) {
                                            id = R.id.label7;
                                            AppCompatTextView label7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label7);
                                            if (label7 != null) {
                                                id = R.id.image2;
                                                ImageView image2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image2);
                                                if (image2 != null) {
                                                    id = R.id.label8;
                                                    AppCompatTextView label8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label8);
                                                    if (label8 != null) {
                                                        id = R.id.image3;
                                                        ImageView image3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image3);
                                                        if (image3 != null) {
                                                            // Casting the root to LinearLayout fails with
                                                            // ClassCastException if view is some other kind of
                                                            // layout.
                                                            return new DetailInfoBinding((LinearLayout) view, label1, label2, image1, label3, label4, guideline, label5, label6, label7, image2, label8, image3);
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
                }
            }
            break missingId;
        }
        // Example: with label1 through label4 present and guideline absent, id was last set to
        // R.id.guideline, so the message names guideline even if later children such as image3 are
        // absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
