/*
 * Binds a ConstraintLayout row holding a radio button and two text views. bind resolves the three
 * children by ID, and the private constructor stores them in final fields. A missing child stops
 * binding with an exception naming its ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding2 {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held here, and the checked state lives in the radio button
     * itself. Nothing in this class groups it with the radio buttons of other rows.
     */
    @NonNull
    public final AppCompatRadioButton optionRadio;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private RadioOptionBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatRadioButton optionRadio,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    ) {
        this.rootView = rootView;
        this.optionRadio = optionRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioOptionBinding2 bind(@NonNull View rootView) {

        int id;
        // Lookups run in ID order, and a break leaves id at the first missing child for the
        // message below.
        missingId: {
            id = 2131364034;
            AppCompatRadioButton optionRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionRadio == null) {
                break missingId;
            }

            id = 2131364036;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364038;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is reported ahead of a wrong root type.
            return new RadioOptionBinding2((ConstraintLayout) rootView, optionRadio, titleText, subtitleText);
        }
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
