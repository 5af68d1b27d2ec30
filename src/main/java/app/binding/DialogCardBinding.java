/*
 * Wraps a dialog layout whose root is a CardView. bind resolves nine child views by resource ID
 * and throws a NullPointerException naming the first one that is absent. Otherwise it builds an
 * instance holding the card and those children. The fields are public and final, so once bind
 * returns, the holder gives direct typed access without further lookups, and getRoot hands back
 * the card for adding to a window or container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class DialogCardBinding {

    /**
     * This is the same view object bind received, and getRoot returns it.
     */
    @NonNull private final CardView rootCard;

    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout buttonBar;
    /**
     * The field is typed only as View, so any widget class with this ID satisfies the binding and
     * no cast is needed.
     */
    @NonNull public final View divider;
    @NonNull public final TextView bodyText;
    @NonNull public final TextView footerText;
    @NonNull public final AppCompatButton confirmButton;
    @NonNull public final TextView hintText;
    @NonNull public final TextView captionText;
    @NonNull public final AppCompatButton cancelButton;

    /**
     * Only bind reaches this constructor, and bind guarantees every argument is non-null before
     * calling it.
     */
    private DialogCardBinding(
        @NonNull CardView rootCard,
        @NonNull TextView titleText,
        @NonNull LinearLayout buttonBar,
        @NonNull View divider,
        @NonNull TextView bodyText,
        @NonNull TextView footerText,
        @NonNull AppCompatButton confirmButton,
        @NonNull TextView hintText,
        @NonNull TextView captionText,
        @NonNull AppCompatButton cancelButton
    ) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.buttonBar = buttonBar;
        this.divider = divider;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.captionText = captionText;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static DialogCardBinding bind(@NonNull View view) {
        // Each block follows the same pattern: resolve the ID from R, search the children of view,
        // and on a null result build the message from getResourceName. That call yields a
        // package:type/entry string, so the exception names the missing layout entry rather than a
        // bare integer.
        final int id_titleText = R.id.dialog_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id_titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_titleText)));
        }

        // The field name and the resource entry differ here: buttonBar is resolved from
        // R.id.left_panel, so renaming that layout entry means changing this constant.
        final int id_buttonBar = R.id.left_panel;
        LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(view, id_buttonBar);
        if (buttonBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_buttonBar)));
        }

        final int id_divider = R.id.divider;
        // No cast is needed because the field is a plain View, but a missing divider still fails
        // the whole binding.
        View divider = ViewBindings.findChildViewById(view, id_divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_divider)));
        }

        final int id_bodyText = R.id.body_text;
        TextView bodyText = (TextView) ViewBindings.findChildViewById(view, id_bodyText);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_bodyText)));
        }

        final int id_footerText = R.id.dialog_footer;
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id_footerText);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_footerText)));
        }

        final int id_confirmButton = R.id.confirm_button;
        // The cast is not checked against the layout. A plain Button carrying this ID would raise
        // ClassCastException here, rather than the NullPointerException used for absent views.
        AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_confirmButton)));
        }

        final int id_hintText = R.id.hint_text;
        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id_hintText);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_hintText)));
        }

        final int id_captionText = R.id.caption_text;
        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id_captionText);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_captionText)));
        }

        final int id_cancelButton = R.id.cancel_button;
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_cancelButton);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_cancelButton)));
        }

        // Casting view to CardView is the last step, so a wrong root type is detected only after
        // all nine children have been found.
        return new DialogCardBinding(
            (CardView) view,
            titleText,
            buttonBar,
            divider,
            bodyText,
            footerText,
            confirmButton,
            hintText,
            captionText,
            cancelButton
        );
    }
}
