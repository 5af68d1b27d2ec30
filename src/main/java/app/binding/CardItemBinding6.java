/*
 * Binds one card layout. inflate builds the view tree and hands it to bind, which looks up seven
 * child views by ID in a fixed order and stores them in final fields. The root is kept privately
 * and exposed through getRoot. A lookup that returns null stops the chain with a
 * NullPointerException naming that view, so an instance never holds a null view, since the private
 * constructor is reached only from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding6 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the view that bind found as label.
     */
    @NonNull
    public final TextView tvButtonTxt;

    /**
     * Holds the view that bind found as primaryText.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Holds the view that bind found as divider.
     */
    @NonNull
    public final View view2;

    private CardItemBinding6(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout leftContainer,
            @NonNull final ConstraintLayout rightContainer,
            @NonNull final ImageView icon,
            @NonNull final TextView label,
            @NonNull final AppCompatTextView primaryText,
            @NonNull final AppCompatTextView secondaryText,
            @NonNull final View divider) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.icon = icon;
        this.tvButtonTxt = label;
        this.tvSubtitle = primaryText;
        this.secondaryText = secondaryText;
        this.view2 = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding6 inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflates with attachToRoot false, so root only supplies layout parameters. The view is
        // then added by hand, and both cases reach bind the same way.
        final View view = inflater.inflate(2131559421, root, false);
        // A true flag needs a non-null root, because root.addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardItemBinding6 bind(@NonNull final View rootView) {
        // missingId is set to each ID just before that ID's lookup, so at the throw it names the
        // first view that came back null. For example, if both containers are found but the icon
        // is not, it still holds the icon's ID, and the label and text lookups never run.
        int missingId;
        missingId = 2131362586;
        final ConstraintLayout leftContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362586);
        if (leftContainer != null) {
            missingId = 2131362609;
            final ConstraintLayout rightContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362609);
            if (rightContainer != null) {
                missingId = 2131364117;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131364117);
                if (icon != null) {
                    missingId = 2131366349;
                    final TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131366349);
                    if (label != null) {
                        missingId = 2131366447;
                        final AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366447);
                        if (primaryText != null) {
                            missingId = 2131366452;
                            final AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366452);
                            if (secondaryText != null) {
                                missingId = 2131366563;
                                final View divider = ViewBindings.findChildViewById(rootView, 2131366563);
                                if (divider != null) {
                                    // This cast throws ClassCastException if the bound root is not
                                    // a ConstraintLayout.
                                    return new CardItemBinding6((ConstraintLayout) rootView,
                                            leftContainer, rightContainer, icon, label, primaryText, secondaryText, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message. It throws
        // Resources.NotFoundException if these resources do not know the ID.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
