/*
 * Binds the four child views of the focused alert layout to final fields once, so callers reach
 * them without further lookups. Both inflate overloads end in bind, which checks each required ID
 * in turn and either builds the binding or throws, naming the first ID it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

/**
 * View binding for the focused alert (R.layout.focused_alert): a message with an optional
 * subtitle, a close button and an action button. Every view is required.
 */
public final class FocusedAlertBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatTextView messageText;
    @NonNull public final AppCompatImageView closeButton;
    @NonNull public final AppCompatTextView tvSubTitle;
    @NonNull public final AppCompatTextView actionButton;

    private FocusedAlertBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView messageText,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView tvSubTitle,
            @NonNull AppCompatTextView actionButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.tvSubTitle = tvSubTitle;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FocusedAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusedAlertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching even when attachToParent is true, so that bind gets the
        // layout root and not the parent; the root is then added explicitly, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.focused_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocusedAlertBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, so after a failed step it still names the
        // missing view for the exception message.
        int id = R.id.message_text;
        // findChildViewById looks among the root's descendants and returns null when the ID is
        // absent.
        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.tv_sub_title;
                AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubTitle != null) {
                    id = R.id.action_button;
                    AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root view throws ClassCastException.
                        return new FocusedAlertBinding((ConstraintLayout) rootView, messageText, closeButton, tvSubTitle, actionButton);
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the kept ID into its
        // package:type/name text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
