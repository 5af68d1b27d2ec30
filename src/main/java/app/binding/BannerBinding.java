/*
 * Binds a banner layout whose root is a ConstraintLayout. bind looks up two images, a guideline
 * and a text view among the root's children, and throws on the first one it cannot find. It then
 * wraps them with the root in a holder whose fields cannot be reassigned. Callers reach the child
 * views through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class BannerBinding {

    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and only getRoot
     * exposes it.
     */
    @NonNull private final ConstraintLayout rootLayout;

    @NonNull public final ImageView leftImage;
    @NonNull public final Guideline guideline;
    @NonNull public final ImageView rightImage;
    @NonNull public final AppCompatTextView messageText;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already checked every reference for null.
     */
    private BannerBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView leftImage,
        @NonNull Guideline guideline,
        @NonNull ImageView rightImage,
        @NonNull AppCompatTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.guideline = guideline;
        this.rightImage = rightImage;
        this.messageText = messageText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        // The lookups run in declaration order, so when several IDs are missing, only the first
        // one (left_image) is reported. getResourceName turns the integer ID into a
        // package:type/entry name for the message.
        final int id_leftImage = R.id.left_image;
        ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, id_leftImage);
        if (leftImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_leftImage)));
        }

        final int id_guideline = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id_guideline);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_guideline)));
        }

        final int id_rightImage = R.id.right_image;
        ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, id_rightImage);
        if (rightImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_rightImage)));
        }

        final int id_messageText = R.id.message_text;
        AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_messageText);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_messageText)));
        }

        // The root cast throws ClassCastException if bind was given a view that is not a
        // ConstraintLayout, even when every child was found.
        return new BannerBinding(
            (ConstraintLayout) view,
            leftImage,
            guideline,
            rightImage,
            messageText
        );
    }
}
