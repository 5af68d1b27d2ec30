/*
 * Binds a radio-option row. bind looks up seven views under the root by id and builds an instance
 * only if all are found, keeping the RelativeLayout root for getRoot. If any view is missing it
 * throws a NullPointerException naming the first absent id, so every public field is non-null on a
 * built instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class RadioItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Taken from R.id.radioIcon. Title, subtitle and divider likewise come from radio-prefixed
     * ids, while container, label and radioButton use ids that match their names.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatRadioButton radioButton;

    /**
     * Typed as plain View, so any view with R.id.radioDivider is accepted.
     */
    @NonNull
    public final View divider;

    private RadioItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RelativeLayout container, @NonNull TextView label,
            @NonNull AppCompatRadioButton radioButton, @NonNull View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.label = label;
        this.radioButton = radioButton;
        this.divider = divider;
    }

    /**
     * The order of lookups decides which id is reported when several views are missing. For
     * example, with both R.id.label and R.id.radioDivider absent, the message names label, the
     * fifth of seven checks.
     */
    @NonNull
    public static RadioItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.radioIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.radioTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.radioSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.radioButton;
            // Because the result is assigned into an AppCompatRadioButton, a view under this id
            // that isn't one throws ClassCastException rather than breaking out.
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.radioDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Runs only after all seven locals are non-null. Casting rootView to RelativeLayout
            // throws ClassCastException for any other root type.
            return new RadioItemBinding((RelativeLayout) rootView, icon, titleText, subtitleText,
                    container, label, radioButton, divider);
        }
        // Here id holds the id of the failed lookup, which getResourceName resolves to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
