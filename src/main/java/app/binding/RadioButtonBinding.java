/*
 * Wraps a layout whose root is a ConstraintLayout holding one required RadioButton; bind finds the
 * button and builds the holder, or throws if the button is missing.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class RadioButtonBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    private RadioButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the radio_button resource when the child is absent, and
     * ClassCastException when the child is not a RadioButton.
     */
    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        // The required child is looked up; if it is missing, its ID is reported.
        int id;
        missingId: {
            id = R.id.radio_button;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root of the wrong type fails
            // here rather than before the lookup.
            return new RadioButtonBinding((ConstraintLayout) rootView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
