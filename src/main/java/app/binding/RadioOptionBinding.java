/*
 * View binding for a selectable option row. A relative-layout root contains a content container,
 * title, radio button, subtitle, icon, price text and divider. inflate builds the row from its
 * layout resource, attaches it to the parent only on request, and calls bind. bind finds the seven
 * children by id in a fixed order and returns them in final fields, or throws an exception naming
 * the first one that is missing. getRoot returns the row itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class RadioOptionBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final View divider;

    private RadioOptionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleView,
            @NonNull AppCompatRadioButton radioButton,
            @NonNull TextView subtitleView,
            @NonNull ImageView iconView,
            @NonNull TextView priceView,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.radioButton = radioButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.divider = divider;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search. On a break it still holds the id of the child that
        // failed, and the later searches never run.
        missingId: {
            id = 2131365124;
            // The content container is a RelativeLayout separate from the root, which has the same
            // type; only the id tells them apart.
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131365125;
            // Title, subtitle and price share the TextView type, so their ids alone decide which
            // view goes into which field.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131365146;
            AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = 2131365883;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131365885;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131365886;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = 2131366561;
            // The divider is kept as a plain View, so any widget type at this id is accepted. Only
            // its absence causes a failure.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a check; a root of another type throws
            // ClassCastException.
            return new RadioOptionBinding((RelativeLayout) rootView, contentLayout, titleView,
                    radioButton, subtitleView, iconView, priceView, divider);
        }
        // The message uses the resource name of the failed id. An id without a resource makes
        // getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the row itself, so bind receives the row and not the
        // parent. The parent is still used to generate layout parameters.
        View root = inflater.inflate(R.layout.radio_option_card, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
