/*
 * Holds typed references to the views of a card layout whose root is a ConstraintLayout. The
 * static bind method looks up five required child views by id in a fixed order. It returns a
 * binding built from them, or throws on the first one missing. The private constructor only stores
 * what bind found, so bind is the only way to create one. The contentLayout field and
 * getRootLayout both refer to the root view itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class CardActionBinding3 {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleText;

    private CardActionBinding3(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatButton actionButton, @NonNull Guideline guideline, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CardActionBinding3 bind(@NonNull View rootLayout) {
        int i;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131362030);
        if (titleText != null) {
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootLayout, 2131362546);
            if (actionButton != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootLayout, 2131363881);
                if (guideline != null) {
                    // The root itself is reused as contentLayout rather than looked up. This cast,
                    // like the one passed to the constructor, throws ClassCastException if the
                    // root is not a ConstraintLayout.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootLayout;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, 2131364115);
                    if (iconView != null) {
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131365139);
                        if (subtitleText != null) {
                            return new CardActionBinding3((ConstraintLayout) rootLayout, titleText, actionButton, guideline, contentLayout, iconView, subtitleText);
                        }
                        i = 2131365139;
                    } else {
                        i = 2131364115;
                    }
                } else {
                    i = 2131363881;
                }
            } else {
                i = 2131362546;
            }
        } else {
            i = 2131362030;
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(i)));
    }
}
