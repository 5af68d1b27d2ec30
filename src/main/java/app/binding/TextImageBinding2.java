/*
 * Binds a ConstraintLayout row with two labels and an icon. bind finds item_label1, item_label2
 * and icon beneath the root in that order and returns a binding or throws, naming the first absent
 * id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class TextImageBinding2 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView label1;

    /**
     * Always the same object as the root, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatImageView icon;

    private TextImageBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label1, @NonNull ConstraintLayout container, @NonNull AppCompatTextView label2, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.label1 = label1;
        this.container = container;
        this.label2 = label2;
        this.icon = icon;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextImageBinding2 bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.item_label1;
            AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_label1);
            if (label1 != null) {
                // The root is cast here, after item_label1 is found, so a root of another type
                // fails with ClassCastException only once that first lookup succeeds; if
                // item_label1 is absent, the missing-view error is thrown instead.
                ConstraintLayout container = (ConstraintLayout) view;
                id = R.id.item_label2;
                AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_label2);
                if (label2 != null) {
                    id = R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        return new TextImageBinding2(container, label1, container, label2, icon);
                    }
                }
            }
            break missingId;
        }
        // id names the lookup that failed, for example R.id.icon when both labels exist.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
