/*
 * Gives typed access to a ConstraintLayout-rooted layout with eleven required descendants plus the
 * root itself, exposed twice. No inflate method is present, so callers must supply an already
 * inflated view to bind. bind looks up children by id in a fixed order and throws a
 * NullPointerException naming the first id that yields nothing. The root is cast early and stored
 * as both rootView and content, so those two fields always refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled only by the private constructor called from bind.
 */
public final class ImageTextBinding3 {

    /**
     * Same object as content. bind passes the cast root view for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Not found by an id lookup: bind assigns the root view itself here. Changes made through
     * content therefore apply to the root.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatTextView caption;

    @NonNull
    public final Guideline divider;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView footer;

    /**
     * A plain ImageView type, so any ImageView subclass under this id passes the cast. cover and
     * icon instead need AppCompatImageView.
     */
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView rating;

    @NonNull
    public final ImageView arrow;

    private ImageTextBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cover,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label,
            @NonNull ConstraintLayout content,
            @NonNull AppCompatTextView caption,
            @NonNull Guideline divider,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView footer,
            @NonNull ImageView thumbnail,
            @NonNull AppCompatTextView price,
            @NonNull AppCompatTextView rating,
            @NonNull ImageView arrow) {
        this.rootView = rootView;
        this.cover = cover;
        this.icon = icon;
        this.label = label;
        this.content = content;
        this.caption = caption;
        this.divider = divider;
        this.subtitle = subtitle;
        this.footer = footer;
        this.thumbnail = thumbnail;
        this.price = price;
        this.rating = rating;
        this.arrow = arrow;
    }

    /**
     * Finds cover, icon and label first, then casts the root, then finds the remaining eight
     * children. Every lookup must succeed before the binding is returned.
     */
    @NonNull
    public static ImageTextBinding3 bind(@NonNull View view) {
        // Reassigned before each lookup, but not for content, which needs no lookup. After a miss
        // it holds the id that returned null.
        int id;
        id = 2131362116;
        // findChildViewById searches the descendants of view and returns null on no match. The
        // root view is never returned by it.
        AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362116);
        if (cover != null) {
            id = 2131362138;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362138);
            if (icon != null) {
                id = 2131362142;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362142);
                if (label != null) {
                    // The root is cast here, before the remaining lookups. If the root is not a
                    // ConstraintLayout, a ClassCastException is thrown even when later children
                    // would have been missing.
                    ConstraintLayout content = (ConstraintLayout) view;
                    // From here on, a miss reports the id set just above. Example: if caption is
                    // absent, the message names caption's resource, not label's.
                    id = 2131362913;
                    AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362913);
                    if (caption != null) {
                        id = 2131363964;
                        Guideline divider = (Guideline) ViewBindings.findChildViewById(view, 2131363964);
                        if (divider != null) {
                            id = 2131364666;
                            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364666);
                            if (subtitle != null) {
                                id = 2131365651;
                                AppCompatTextView footer = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365651);
                                if (footer != null) {
                                    id = 2131365654;
                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, 2131365654);
                                    if (thumbnail != null) {
                                        id = 2131365663;
                                        AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365663);
                                        if (price != null) {
                                            id = 2131365665;
                                            AppCompatTextView rating = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365665);
                                            if (rating != null) {
                                                id = 2131366138;
                                                ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, 2131366138);
                                                if (arrow != null) {
                                                    // content fills both the rootView and content
                                                    // arguments, so no second cast of view is needed.
                                                    return new ImageTextBinding3(
                                                            content,
                                                            cover,
                                                            icon,
                                                            label,
                                                            content,
                                                            caption,
                                                            divider,
                                                            subtitle,
                                                            footer,
                                                            thumbnail,
                                                            price,
                                                            rating,
                                                            arrow);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. id then holds the first missing id in lookup order,
        // which is turned into a resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
