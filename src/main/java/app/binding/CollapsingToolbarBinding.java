/*
 * Gives typed access to a layout whose root is a CoordinatorLayout, holding its twenty-five
 * required descendant views in final fields. Callers get an instance from bind when the view tree
 * is already inflated, or from an inflate overload, which inflates the layout resource and then
 * passes the result to bind. bind resolves every child by resource id in one fixed order and
 * builds the object only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The fields are never reassigned after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so code outside the class can only
 * get instances through bind or the inflate overloads.
 */
public final class CollapsingToolbarBinding {

    /**
     * The view that bind was called with, cast to CoordinatorLayout. It is kept private and
     * exposed only through getRootView, while the child views are public fields.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field holds the descendant that bind found for one resource id. None is null in
     * a constructed instance, because bind returns only after every lookup has succeeded.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * bind casts the found view to AppBarLayout. A view of another type under this id raises a
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView shareText;

    /**
     * Typed as the AppCompat button class, so the cast in bind succeeds only for that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final ImageView coverImage;

    /**
     * bind treats a Guideline as a required child like any other, so a layout without it fails to
     * bind.
     */
    @NonNull
    public final Guideline midGuide;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView ratingText;

    /**
     * bind only locates this view and changes none of its scrolling settings.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * bind sets no adapter or layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a ConstraintLayout found among the descendants, so it is a different object from the
     * CoordinatorLayout root.
     */
    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final Guideline footerGuide;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView bottomText;

    @NonNull
    public final AppCompatTextView bottomLabel;

    /**
     * Private, so an instance exists only after bind has checked every child. It copies the
     * references without any null checks of its own.
     */
    private CollapsingToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView shareText,
            @NonNull AppCompatButton actionButton,
            @NonNull ConstraintLayout header,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView tagText,
            @NonNull ImageView coverImage,
            @NonNull Guideline midGuide,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView ratingText,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout footer,
            @NonNull AppCompatTextView footerText,
            @NonNull Guideline footerGuide,
            @NonNull ImageView avatar,
            @NonNull AppCompatTextView statusText,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView bottomText,
            @NonNull AppCompatTextView bottomLabel) {
        // The @NonNull annotations are not enforced at runtime, so these assignments rely on bind
        // having already rejected nulls.
        this.rootView = rootView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.shareText = shareText;
        this.actionButton = actionButton;
        this.header = header;
        this.collapsingToolbar = collapsingToolbar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.coverImage = coverImage;
        this.midGuide = midGuide;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.footerText = footerText;
        this.footerGuide = footerGuide;
        this.avatar = avatar;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.bottomText = bottomText;
        this.bottomLabel = bottomLabel;
    }

    /**
     * Looks up each required child by id under view, casts each match to its field's type, and
     * returns a binding only when all twenty-five are found. The lookups run in a fixed order and
     * stop at the first miss, so the exception reports only that one id even if several views are
     * absent.
     */
    @NonNull
    public static CollapsingToolbarBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress. It is reassigned before each findChildViewById
        // call, so on failure it still holds the id that came back null.
        int id;
        id = 2131361832;
        // ViewBindings.findChildViewById searches the descendants of view for the id and returns
        // null when none matches. The root view itself is never matched.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361832);
        // Each success opens a nested block for the next lookup. Any null skips every inner block
        // and falls through to the throw after the nesting.
        if (titleText != null) {
            id = 2131362039;
            // Example: if titleText is found but this lookup returns null, id already holds the
            // value assigned just above, so the error message names this resource rather than the
            // one for titleText.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131362039);
            if (appBar != null) {
                id = 2131362135;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362135);
                if (subtitleText != null) {
                    id = 2131362139;
                    AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362139);
                    if (dateText != null) {
                        id = 2131362237;
                        AppCompatTextView shareText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362237);
                        if (shareText != null) {
                            id = 2131362341;
                            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362341);
                            if (actionButton != null) {
                                id = 2131362343;
                                ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362343);
                                if (header != null) {
                                    id = 2131362671;
                                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, 2131362671);
                                    if (collapsingToolbar != null) {
                                        id = 2131362746;
                                        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362746);
                                        if (nameText != null) {
                                            id = 2131362747;
                                            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362747);
                                            if (descriptionText != null) {
                                                id = 2131362748;
                                                AppCompatTextView tagText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362748);
                                                if (tagText != null) {
                                                    id = 2131362761;
                                                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, 2131362761);
                                                    if (coverImage != null) {
                                                        id = 2131363175;
                                                        Guideline midGuide = (Guideline) ViewBindings.findChildViewById(view, 2131363175);
                                                        if (midGuide != null) {
                                                            id = 2131363344;
                                                            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363344);
                                                            if (priceText != null) {
                                                                id = 2131363345;
                                                                AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363345);
                                                                if (ratingText != null) {
                                                                    id = 2131364490;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131364490);
                                                                    if (scrollView != null) {
                                                                        id = 2131364593;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364593);
                                                                        if (recyclerView != null) {
                                                                            id = 2131364977;
                                                                            ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364977);
                                                                            if (footer != null) {
                                                                                id = 2131365665;
                                                                                AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365665);
                                                                                if (footerText != null) {
                                                                                    id = 2131365817;
                                                                                    Guideline footerGuide = (Guideline) ViewBindings.findChildViewById(view, 2131365817);
                                                                                    if (footerGuide != null) {
                                                                                        id = 2131366137;
                                                                                        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, 2131366137);
                                                                                        if (avatar != null) {
                                                                                            id = 2131366212;
                                                                                            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366212);
                                                                                            if (statusText != null) {
                                                                                                id = 2131366213;
                                                                                                // Toolbar here is the AppCompat widget class, so the
                                                                                                // view under this id must be that class or a
                                                                                                // subclass for the cast to succeed.
                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131366213);
                                                                                                if (toolbar != null) {
                                                                                                    id = 2131366279;
                                                                                                    AppCompatTextView bottomText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366279);
                                                                                                    if (bottomText != null) {
                                                                                                        id = 2131366280;
                                                                                                        AppCompatTextView bottomLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366280);
                                                                                                        if (bottomLabel != null) {
                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                            // is cast to CoordinatorLayout here, so a view tree
                                                                                                            // with another root type fails with a
                                                                                                            // ClassCastException at this point, after all
                                                                                                            // children were found.
                                                                                                            return new CollapsingToolbarBinding(
                                                                                                                    (CoordinatorLayout) view,
                                                                                                                    titleText,
                                                                                                                    appBar,
                                                                                                                    subtitleText,
                                                                                                                    dateText,
                                                                                                                    shareText,
                                                                                                                    actionButton,
                                                                                                                    header,
                                                                                                                    collapsingToolbar,
                                                                                                                    nameText,
                                                                                                                    descriptionText,
                                                                                                                    tagText,
                                                                                                                    coverImage,
                                                                                                                    midGuide,
                                                                                                                    priceText,
                                                                                                                    ratingText,
                                                                                                                    scrollView,
                                                                                                                    recyclerView,
                                                                                                                    footer,
                                                                                                                    footerText,
                                                                                                                    footerGuide,
                                                                                                                    avatar,
                                                                                                                    statusText,
                                                                                                                    toolbar,
                                                                                                                    bottomText,
                                                                                                                    bottomLabel);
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
                }
            }
        }
        // Reached only when a lookup returned null, with id naming the first missing child in
        // lookup order. getResourceName turns that number into a package:type/entry name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, LayoutInflater creates no
     * layout params from the root's layout attributes.
     */
    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource, adds it to parent if asked, then binds the result. parent must
     * be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static CollapsingToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return parent instead
        // of the inflated root, and bind would search from the wrong view. Passing parent still
        // lets the root get layout params that suit it.
        View view = inflater.inflate(2131558468, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps view pointing at the layout's own root while
            // still adding it to parent.
            parent.addView(view);
        }
        // bind runs after attachment, so if a child is missing the NullPointerException is thrown
        // while the inflated view is already inside parent.
        return bind(view);
    }

    /**
     * Returns the view bind received, typed as CoordinatorLayout. For instances made by inflate,
     * this is the inflated layout root.
     */
    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }
}
