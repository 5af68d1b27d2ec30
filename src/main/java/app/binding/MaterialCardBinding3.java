/*
 * Binds a Material card whose root holds a title, a subtitle, an icon, a badge, a value, a caption
 * and a label. bind checks the seven children in ascending ID order and builds the holder only
 * when every one is present. A failed lookup leaves the labelled block with the failing ID still
 * in id. The final lines turn that ID into a resource name inside a NullPointerException message.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

/** Binds Material card with icon, title, value, caption/label. */
public final class MaterialCardBinding3 {
    @NonNull
    private final MaterialCardView root;

    /**
     * Same object as root, because bind passes rootView for both.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * icon and badge share a type, and the five text views share another. A swapped constructor
     * argument would still compile, so the order used in bind is what keeps each field on the
     * right view.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final AppCompatTextView label;

    private MaterialCardBinding3(
        @NonNull MaterialCardView root,
        @NonNull MaterialCardView cardView,
        @NonNull AppCompatTextView title,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatImageView badge,
        @NonNull AppCompatTextView value,
        @NonNull AppCompatTextView caption,
        @NonNull AppCompatTextView label
    ) {
        this.root = root;
        this.cardView = cardView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.badge = badge;
        this.value = value;
        this.caption = caption;
        this.label = label;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static MaterialCardBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException before any child is searched.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = 2131365678;
            // Each found view is cast before the null check. A child with the right ID but an
            // incompatible class throws ClassCastException instead of reaching the missing-view
            // message.
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365678);
            if (title != null) {
                id = 2131365679;
                // The seven IDs checked here run consecutively from 2131365678 to 2131365684, each
                // one greater than the last.
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365679);
                if (subtitle != null) {
                    id = 2131365680;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365680);
                    if (icon != null) {
                        id = 2131365681;
                        AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365681);
                        if (badge != null) {
                            id = 2131365682;
                            AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365682);
                            if (value != null) {
                                id = 2131365683;
                                AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365683);
                                if (caption != null) {
                                    // This is the last required child. If it is absent, id holds
                                    // 2131365684 at the break and the message names that resource.
                                    id = 2131365684;
                                    AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365684);
                                    if (label != null) {
                                        // Reached only when all seven lookups succeeded. rootView
                                        // is cast again here, giving the same object already held
                                        // in cardView.
                                        return new MaterialCardBinding3(
                                            (MaterialCardView) rootView,
                                            cardView,
                                            title,
                                            subtitle,
                                            icon,
                                            badge,
                                            value,
                                            caption,
                                            label
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, because the single success path returns earlier.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
