/*
 * Holds the two required text views of a ConstraintLayout-rooted layout. bind finds the title
 * first and the subtitle second. It returns a binding when both exist and otherwise throws with
 * the resource name of the first id not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class TwoLabelBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private TwoLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TwoLabelBinding bind(@NonNull View rootLayout) {
        int i;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131364896);
        if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131364900);
            if (subtitleText != null) {
                return new TwoLabelBinding((ConstraintLayout) rootLayout, titleText, subtitleText);
            }
            i = 2131364900;
        } else {
            i = 2131364896;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(i)));
    }
}
