/*
 * Binds a result panel whose root is a ConstraintLayout. bind looks up twenty-one child views by
 * resource ID, from text views and buttons to plain dividers and icons, and throws a
 * NullPointerException naming the first one that is absent. On success it wraps the root and
 * children in an instance whose public final fields give direct typed access, and whose getRoot
 * returns the root for adding to a container. The instance holds no state besides these references
 * and never changes the views itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ResultPanelBinding {

    /**
     * This is the view passed to bind, cast to ConstraintLayout, and only getRoot exposes it.
     */
    @NonNull private final ConstraintLayout rootLayout;

    /**
     * Each public field is assigned once in the constructor and is never null afterwards, because
     * bind rejects a missing view before construction.
     */
    @NonNull public final AppCompatTextView label;
    @NonNull public final AppCompatTextView value;
    /**
     * Only the two panels themselves are bound. Views inside them that have no field here must be
     * found starting from the panel.
     */
    @NonNull public final LinearLayout leftPanel;
    @NonNull public final LinearLayout rightPanel;
    @NonNull public final AppCompatTextView caption;
    @NonNull public final AppCompatButton primaryButton;
    @NonNull public final AppCompatButton secondaryButton;
    @NonNull public final AppCompatButton tertiaryButton;
    /**
     * The three divider-style fields (topDivider, bottomDivider and separator) are typed as plain
     * View, so the layout may use any view class for them.
     */
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final AppCompatTextView subtitle;
    @NonNull public final AppCompatImageView startIcon;
    @NonNull public final AppCompatImageView endIcon;
    /**
     * badgeImage is a platform ImageView, while startIcon and endIcon are AppCompatImageView, so
     * the cast in bind must match the class the layout actually declares for each.
     */
    @NonNull public final ImageView badgeImage;
    @NonNull public final AppCompatTextView counter;
    @NonNull public final View separator;
    @NonNull public final AppCompatTextView detailOne;
    @NonNull public final AppCompatTextView detailTwo;
    @NonNull public final AppCompatTextView detailThree;
    @NonNull public final AppCompatTextView detailFour;
    @NonNull public final AppCompatTextView detailFive;

    /**
     * The constructor is private, so instances come only from bind. The parameters follow the
     * field order, and bind's final call must pass its arguments in exactly this order.
     */
    private ResultPanelBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull AppCompatTextView label,
        @NonNull AppCompatTextView value,
        @NonNull LinearLayout leftPanel,
        @NonNull LinearLayout rightPanel,
        @NonNull AppCompatTextView caption,
        @NonNull AppCompatButton primaryButton,
        @NonNull AppCompatButton secondaryButton,
        @NonNull AppCompatButton tertiaryButton,
        @NonNull View topDivider,
        @NonNull View bottomDivider,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatImageView startIcon,
        @NonNull AppCompatImageView endIcon,
        @NonNull ImageView badgeImage,
        @NonNull AppCompatTextView counter,
        @NonNull View separator,
        @NonNull AppCompatTextView detailOne,
        @NonNull AppCompatTextView detailTwo,
        @NonNull AppCompatTextView detailThree,
        @NonNull AppCompatTextView detailFour,
        @NonNull AppCompatTextView detailFive
    ) {
        this.rootLayout = rootLayout;
        this.label = label;
        this.value = value;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.caption = caption;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitle = subtitle;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.badgeImage = badgeImage;
        this.counter = counter;
        this.separator = separator;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
    }

    /**
     * This returns the root given to bind, which callers attach to their container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The lookups run top to bottom in field order, so when several IDs are absent, the message
     * names the earliest one, starting with label.
     */
    @NonNull
    public static ResultPanelBinding bind(@NonNull View view) {
        final int id_label = R.id.label;
        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id_label);
        if (label == null) {
            // getResourceName expands the integer ID to a package:type/entry string such as
            // <package>:id/label, which makes the missing layout entry identifiable from the
            // exception alone.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_label)));
        }

        final int id_value = R.id.value;
        AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(view, id_value);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_value)));
        }

        final int id_leftPanel = R.id.left_panel;
        // findChildViewById searches the whole subtree below view, so a panel nested inside
        // another group is still found. The root itself is never compared against the ID.
        LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view, id_leftPanel);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_leftPanel)));
        }

        final int id_rightPanel = R.id.right_panel;
        LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view, id_rightPanel);
        if (rightPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_rightPanel)));
        }

        final int id_caption = R.id.caption;
        AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(view, id_caption);
        if (caption == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_caption)));
        }

        final int id_primaryButton = R.id.primary_button;
        // The three buttons share one type and differ only by ID constant, so a mix-up between
        // these three blocks would still compile and bind the wrong button.
        AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_primaryButton);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_primaryButton)));
        }

        final int id_secondaryButton = R.id.secondary_button;
        AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_secondaryButton);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_secondaryButton)));
        }

        final int id_tertiaryButton = R.id.tertiary_button;
        AppCompatButton tertiaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_tertiaryButton);
        if (tertiaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_tertiaryButton)));
        }

        final int id_topDivider = R.id.top_divider;
        // View-typed fields need no cast, so any widget class satisfies these lookups and only
        // absence fails them.
        View topDivider = ViewBindings.findChildViewById(view, id_topDivider);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_topDivider)));
        }

        final int id_bottomDivider = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(view, id_bottomDivider);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_bottomDivider)));
        }

        final int id_subtitle = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id_subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_subtitle)));
        }

        final int id_startIcon = R.id.start_icon;
        // A view with this ID that is a plain ImageView rather than an AppCompatImageView throws
        // ClassCastException here, not the NullPointerException used for absent views.
        AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id_startIcon);
        if (startIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_startIcon)));
        }

        final int id_endIcon = R.id.end_icon;
        AppCompatImageView endIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id_endIcon);
        if (endIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_endIcon)));
        }

        final int id_badgeImage = R.id.badge_image;
        ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(view, id_badgeImage);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_badgeImage)));
        }

        final int id_counter = R.id.counter;
        // counter is a text view like the detail fields, so nothing in the type stops a number or
        // any other text from being set on it.
        AppCompatTextView counter = (AppCompatTextView) ViewBindings.findChildViewById(view, id_counter);
        if (counter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_counter)));
        }

        final int id_separator = R.id.separator;
        // This is the third View-typed lookup, and like the two dividers it fails only when the ID
        // is missing from the layout.
        View separator = ViewBindings.findChildViewById(view, id_separator);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_separator)));
        }

        final int id_detailOne = R.id.detail_one;
        // The five detail lookups are independent of each other. Adding a sixth means adding a
        // field, a constructor parameter and a block here, kept in the same order as the arguments
        // to the constructor call below.
        AppCompatTextView detailOne = (AppCompatTextView) ViewBindings.findChildViewById(view, id_detailOne);
        if (detailOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_detailOne)));
        }

        final int id_detailTwo = R.id.detail_two;
        AppCompatTextView detailTwo = (AppCompatTextView) ViewBindings.findChildViewById(view, id_detailTwo);
        if (detailTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_detailTwo)));
        }

        final int id_detailThree = R.id.detail_three;
        AppCompatTextView detailThree = (AppCompatTextView) ViewBindings.findChildViewById(view, id_detailThree);
        if (detailThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_detailThree)));
        }

        final int id_detailFour = R.id.detail_four;
        AppCompatTextView detailFour = (AppCompatTextView) ViewBindings.findChildViewById(view, id_detailFour);
        if (detailFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_detailFour)));
        }

        final int id_detailFive = R.id.detail_five;
        AppCompatTextView detailFive = (AppCompatTextView) ViewBindings.findChildViewById(view, id_detailFive);
        if (detailFive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_detailFive)));
        }

        // The argument order must match the constructor's parameter order. Several neighbours
        // share a type, such as the five detail text views, so a swap would compile and silently
        // bind the wrong view. The root cast throws ClassCastException if view is not a
        // ConstraintLayout.
        return new ResultPanelBinding(
            (ConstraintLayout) view,
            label,
            value,
            leftPanel,
            rightPanel,
            caption,
            primaryButton,
            secondaryButton,
            tertiaryButton,
            topDivider,
            bottomDivider,
            subtitle,
            startIcon,
            endIcon,
            badgeImage,
            counter,
            separator,
            detailOne,
            detailTwo,
            detailThree,
            detailFour,
            detailFive
        );
    }
}
