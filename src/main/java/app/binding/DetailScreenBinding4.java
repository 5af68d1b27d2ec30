/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. inflate
 * builds the view tree from a layout resource, optionally adds it to a parent, and passes the root
 * to bind. bind looks up 28 child views by ID in a fixed order and calls the private constructor
 * only when every one is found. The first missing ID ends the chain with a NullPointerException
 * naming that resource. The root is stored twice, as rootLayout and headerLayout, and getRoot
 * returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind. Every field is therefore non-null
 * and refers to a view in the tree under getRoot(). The class stores references and sets no view
 * state itself.
 */
public final class DetailScreenBinding4 {
    /**
     * Exposed through getRoot. It is the same object as the public headerLayout field, so changes
     * made through either one reach a single view.
     */
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * The first view bind looks up; if the layout lacks it, no other lookup runs.
     */
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Guidelines are bound like any other view. Every field is required, so removing one of the
     * four guidelines from the layout makes bind throw.
     */
    @NonNull public final Guideline startGuideline;
    @NonNull public final Guideline endGuideline;
    /**
     * Not looked up by ID: bind passes the root view itself here, so this is not a child of
     * rootLayout.
     */
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout bodyLayout;
    @NonNull public final ScrollView scrollView;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView priceText;
    @NonNull public final AppCompatTextView detailText;
    /**
     * One of three RecyclerView references, with tagsList and historyList. The binding only finds
     * them and attaches no adapter or layout manager.
     */
    @NonNull public final RecyclerView itemsList;
    @NonNull public final AppCompatTextView actionText;
    @NonNull public final Guideline middleGuideline;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView labelText;
    @NonNull public final AppCompatTextView valueText;
    @NonNull public final AppCompatImageView badgeImage;
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView codeText;
    @NonNull public final RecyclerView tagsList;
    /**
     * topCard and bottomCard are found by ID only. Their casts fail with ClassCastException if the
     * layout puts another view class under either ID.
     */
    @NonNull public final CardView topCard;
    @NonNull public final RecyclerView historyList;
    @NonNull public final ConstraintLayout summaryLayout;
    @NonNull public final Guideline bottomGuideline;
    @NonNull public final CardView bottomCard;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final AppCompatTextView hintText;

    /**
     * Arguments are matched by position, and many share a type: ten AppCompatTextView and six
     * ConstraintLayout parameters. A swapped pair in the call inside bind still compiles but wires
     * fields to the wrong views.
     */
    private DetailScreenBinding4(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ScrollView scrollView,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView detailText,
            @NonNull RecyclerView itemsList,
            @NonNull AppCompatTextView actionText,
            @NonNull Guideline middleGuideline,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView codeText,
            @NonNull RecyclerView tagsList,
            @NonNull CardView topCard,
            @NonNull RecyclerView historyList,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull Guideline bottomGuideline,
            @NonNull CardView bottomCard,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatTextView hintText) {
        // Plain assignment with no checks. Non-null holds only because bind tests every lookup
        // before calling here.
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.itemsList = itemsList;
        this.actionText = actionText;
        this.middleGuideline = middleGuideline;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.tagsList = tagsList;
        this.topCard = topCard;
        this.historyList = historyList;
        this.summaryLayout = summaryLayout;
        this.bottomGuideline = bottomGuideline;
        this.bottomCard = bottomCard;
        this.closeImage = closeImage;
        this.hintText = hintText;
    }

    @NonNull
    public static DetailScreenBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs. A non-null parent still supplies LayoutParams, and attaching is done
        // separately below.
        View root = inflater.inflate(2131558782, parent, false);
        if (attachToParent) {
            // addView uses the LayoutParams generated during inflate from this same parent.
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to parent.
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding4 bind(@NonNull View rootView) {
        // Shared across the whole chain so the throw can report which lookup failed. It is left
        // holding the last ID tried.
        int id;
        id = 2131362024;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself. It returns null if rootView is not a ViewGroup, and every such null ends in the
        // throw.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            id = 2131362025;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = 2131362480;
                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (startGuideline != null) {
                    id = 2131362530;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        // the root layout doubles as the header layout
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        // The root cast runs only after the first four lookups succeed. A root of
                        // another class therefore shows up as a ClassCastException here, not as a
                        // missing view.
                        id = 2131362715;
                        ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (bodyLayout != null) {
                            // IDs are tried in ascending order throughout the chain, so when
                            // several views are missing the message names the one with the
                            // smallest ID. For example, if scrollView (2131362716) and titleText
                            // (2131363867) are both absent, the chain stops at the scrollView
                            // check and titleText is never looked up.
                            id = 2131362716;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = 2131363867;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = 2131363868;
                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (footerLayout != null) {
                                        id = 2131363870;
                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = 2131363872;
                                            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (priceText != null) {
                                                id = 2131363873;
                                                AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (detailText != null) {
                                                    id = 2131363874;
                                                    RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (itemsList != null) {
                                                        id = 2131363875;
                                                        AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (actionText != null) {
                                                            id = 2131363881;
                                                            Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (middleGuideline != null) {
                                                                // iconImage, badgeImage and closeImage are all
                                                                // AppCompatImageView. A layout that swaps their IDs
                                                                // passes every cast; only the IDs tell them apart.
                                                                id = 2131364540;
                                                                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (iconImage != null) {
                                                                    id = 2131364541;
                                                                    AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelText != null) {
                                                                        id = 2131364542;
                                                                        AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (valueText != null) {
                                                                            id = 2131364547;
                                                                            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (badgeImage != null) {
                                                                                id = 2131364548;
                                                                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (nameText != null) {
                                                                                    id = 2131364549;
                                                                                    AppCompatTextView codeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (codeText != null) {
                                                                                        id = 2131364738;
                                                                                        RecyclerView tagsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tagsList != null) {
                                                                                            id = 2131364739;
                                                                                            CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (topCard != null) {
                                                                                                id = 2131365295;
                                                                                                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (historyList != null) {
                                                                                                    id = 2131365511;
                                                                                                    ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (summaryLayout != null) {
                                                                                                        id = 2131365514;
                                                                                                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (bottomGuideline != null) {
                                                                                                            id = 2131365515;
                                                                                                            CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (bottomCard != null) {
                                                                                                                id = 2131365807;
                                                                                                                AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (closeImage != null) {
                                                                                                                    id = 2131365847;
                                                                                                                    AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (hintText != null) {
                                                                                                                        // The only place an instance is created. This
                                                                                                                        // argument list must follow the constructor's
                                                                                                                        // parameter order exactly.
                                                                                                                        return new DetailScreenBinding4(rootLayout, animationView, contentLayout, startGuideline, endGuideline, rootLayout, bodyLayout, scrollView, titleText, footerLayout, subtitleText, priceText, detailText, itemsList, actionText, middleGuideline, iconImage, labelText, valueText, badgeImage, nameText, codeText, tagsList, topCard, historyList, summaryLayout, bottomGuideline, bottomCard, closeImage, hintText);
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
                }
            }
        }
        // getResourceName turns the ID into its package:type/entry form for the message. It throws
        // Resources.NotFoundException instead if the resources do not know the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
