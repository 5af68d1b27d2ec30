/*
 * Holds typed references to the views of the list_screen_6 layout, whose root is a RelativeLayout.
 * inflate creates the layout from resources, optionally attaches it to a parent, and delegates to
 * bind. bind finds twelve children by ID, throws on the first one missing, and returns an instance
 * whose public final fields give direct access. The holder keeps no state beyond these references
 * and does not update the views itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class ListScreenBinding6 {

    /**
     * This is the same object passed to bind, cast to RelativeLayout, and only getRoot exposes it.
     */
    @NonNull private final RelativeLayout rootLayout;

    /**
     * This is an animation view from the Lottie library, resolved from R.id.loader rather than
     * from an ID named after the field.
     */
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final AppCompatImageView iconView;
    /**
     * The scroll container and the recycler list are each looked up from the root on their own, so
     * bind does not depend on whether the list sits inside the scroll container.
     */
    @NonNull public final NestedScrollView scrollContainer;
    @NonNull public final RecyclerView recyclerList;
    @NonNull public final ConstraintLayout emptyState;
    @NonNull public final AppCompatButton actionButton;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView infoText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final AppCompatTextView footerText;

    /**
     * The constructor is private and called only by bind, after every lookup has returned a
     * non-null view of the expected type.
     */
    private ListScreenBinding6(
        @NonNull RelativeLayout rootLayout,
        @NonNull LottieAnimationView animationView,
        @NonNull AppCompatImageView iconView,
        @NonNull NestedScrollView scrollContainer,
        @NonNull RecyclerView recyclerList,
        @NonNull ConstraintLayout emptyState,
        @NonNull AppCompatButton actionButton,
        @NonNull ConstraintLayout headerLayout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView infoText,
        @NonNull AppCompatTextView statusText,
        @NonNull AppCompatTextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.iconView = iconView;
        this.scrollContainer = scrollContainer;
        this.recyclerList = recyclerList;
        this.emptyState = emptyState;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ListScreenBinding6 inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps inflate returning the layout's own root. With true, inflate would
        // return parent instead, and bind would then search and cast the wrong view. Supplying
        // parent still lets the inflater derive layout params from it.
        View root = inflater.inflate(R.layout.list_screen_6, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing child, the view
            // stays added to parent.
            parent.addView(root);
        }
        // inflate is only a convenience over bind, which can also be called directly on a view
        // that was inflated elsewhere.
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding6 bind(@NonNull View view) {
        final int id_animationView = R.id.loader;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id_animationView);
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/loader".
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_animationView)));
        }

        final int id_iconView = R.id.icon_view;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, id_iconView);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_iconView)));
        }

        final int id_scrollContainer = R.id.scroll_container;
        NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id_scrollContainer);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_scrollContainer)));
        }

        final int id_recyclerList = R.id.recycler_list;
        // findChildViewById searches below the root at any depth, so this list is found whether it
        // is a direct child or nested inside another container.
        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id_recyclerList);
        if (recyclerList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_recyclerList)));
        }

        final int id_emptyState = R.id.empty_state;
        // emptyState and headerLayout are both ConstraintLayouts, so only their distinct IDs keep
        // them apart. Swapping the two ID constants would compile and bind each field to the other
        // view.
        ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(view, id_emptyState);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_emptyState)));
        }

        final int id_actionButton = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id_actionButton);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_actionButton)));
        }

        final int id_headerLayout = R.id.header_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id_headerLayout);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_headerLayout)));
        }

        final int id_titleText = R.id.title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_titleText)));
        }

        final int id_subtitleText = R.id.subtitle_text;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_subtitleText)));
        }

        final int id_infoText = R.id.info_text;
        AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_infoText);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_infoText)));
        }

        final int id_statusText = R.id.status_text;
        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_statusText);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_statusText)));
        }

        final int id_footerText = R.id.footer_text;
        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, id_footerText);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_footerText)));
        }

        // The root cast comes last, so a view of another type raises ClassCastException only after
        // all twelve lookups have succeeded.
        return new ListScreenBinding6(
            (RelativeLayout) view,
            animationView,
            iconView,
            scrollContainer,
            recyclerList,
            emptyState,
            actionButton,
            headerLayout,
            titleText,
            subtitleText,
            infoText,
            statusText,
            footerText
        );
    }
}
