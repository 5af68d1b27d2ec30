/*
 * Gathers the list_screen5 layout's views (a search field, four RecyclerViews, toolbar and bar
 * containers, icons, labels and two included sub-layouts) into one object with a final field for
 * each. inflate produces the view tree, and bind resolves each id in a fixed order. bind wraps the
 * two included layouts in their own binding objects, so callers reach their children through
 * includedBar and includedFooter. The first id that cannot be found ends bind with an exception
 * naming it; otherwise all twenty-nine fields are set in one constructor call, and getRoot exposes
 * the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding5 {
    /**
     * Private and returned only by getRoot; it is the view handed to bind, not a child looked up
     * by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final View divider;

    /**
     * Declared as the custom text-view subclass, so the lookup in bind casts to it, and a plain
     * TextView under R.id.title_text would fail there with ClassCastException.
     */
    @NonNull
    public final TradeGothicTextView titleText;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final LinearLayout extraContainer;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RelativeLayout panelLayout;

    /**
     * Holds a nested binding rather than a View: bind finds the included root by R.id.included_bar
     * and passes it to IncludedHeaderBinding.bind, so the included layout's children are reached
     * through this object's fields.
     */
    @NonNull
    public final IncludedHeaderBinding includedBar;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * Like includedBar, this holds the result of IncludedFooterBinding2.bind on the view found at
     * R.id.included_footer, not the view itself.
     */
    @NonNull
    public final IncludedFooterBinding2 includedFooter;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Private; the order must match the one call in bind. Many neighbours share a type (four
     * RecyclerViews, five AppCompatTextViews, four ImageViews, three RelativeLayouts, three
     * LinearLayouts), so a swap would compile but attach views to the wrong fields.
     */
    private ListScreenBinding5(@NonNull ConstraintLayout rootLayout, @NonNull EditText searchInput, @NonNull LinearLayout headerContainer, @NonNull RecyclerView itemList, @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull View divider, @NonNull TradeGothicTextView titleText, @NonNull RelativeLayout toolbar, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerContainer, @NonNull RecyclerView secondList, @NonNull AppCompatTextView subtitleText, @NonNull ImageView closeIcon, @NonNull RelativeLayout bottomBar, @NonNull AppCompatTextView actionText, @NonNull NestedScrollView scrollContainer, @NonNull AppCompatImageView badgeIcon, @NonNull ConstraintLayout summaryLayout, @NonNull LinearLayout extraContainer, @NonNull RecyclerView thirdList, @NonNull RelativeLayout panelLayout, @NonNull IncludedHeaderBinding includedBar, @NonNull RecyclerView fourthList, @NonNull ConstraintLayout innerLayout, @NonNull ImageView arrowIcon, @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel, @NonNull IncludedFooterBinding2 includedFooter, @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.headerContainer = headerContainer;
        this.itemList = itemList;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.divider = divider;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.footerContainer = footerContainer;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.actionText = actionText;
        this.scrollContainer = scrollContainer;
        this.badgeIcon = badgeIcon;
        this.summaryLayout = summaryLayout;
        this.extraContainer = extraContainer;
        this.thirdList = thirdList;
        this.panelLayout = panelLayout;
        this.includedBar = includedBar;
        this.fourthList = fourthList;
        this.innerLayout = innerLayout;
        this.arrowIcon = arrowIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.includedFooter = includedFooter;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Same object that bind received as rootView, cast to ConstraintLayout there.
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding5 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and
        // nothing is attached; the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // parent is used here only for layout params; attaching is done separately by addView, so
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.list_screen5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListScreenBinding5 bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that when the chain drops out, the throw names the first
        // missing view. For example, if everything up to panel_layout is found but included_bar is
        // not, id is R.id.included_bar, the message names it, and the nested bind plus all later
        // lookups are skipped.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
            if (searchInput != null) {
                id = R.id.header_container;
                LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);
                if (headerContainer != null) {
                    id = R.id.item_list;
                    RecyclerView itemList = ViewBindings.findChildViewById(rootView, R.id.item_list);
                    if (itemList != null) {
                        id = R.id.icon_start;
                        ImageView iconStart = ViewBindings.findChildViewById(rootView, R.id.icon_start);
                        if (iconStart != null) {
                            id = R.id.icon_end;
                            ImageView iconEnd = ViewBindings.findChildViewById(rootView, R.id.icon_end);
                            if (iconEnd != null) {
                                id = R.id.divider;
                                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                if (divider != null) {
                                    id = R.id.title_text;
                                    TradeGothicTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                                    if (titleText != null) {
                                        id = R.id.toolbar;
                                        RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.content_layout;
                                            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
                                            if (contentLayout != null) {
                                                id = R.id.footer_container;
                                                LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, R.id.footer_container);
                                                if (footerContainer != null) {
                                                    id = R.id.second_list;
                                                    RecyclerView secondList = ViewBindings.findChildViewById(rootView, R.id.second_list);
                                                    if (secondList != null) {
                                                        id = R.id.subtitle_text;
                                                        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                                                        if (subtitleText != null) {
                                                            id = R.id.close_icon;
                                                            ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
                                                            if (closeIcon != null) {
                                                                id = R.id.bottom_bar;
                                                                RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
                                                                if (bottomBar != null) {
                                                                    id = R.id.action_text;
                                                                    AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, R.id.action_text);
                                                                    if (actionText != null) {
                                                                        id = R.id.scroll_container;
                                                                        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scroll_container);
                                                                        if (scrollContainer != null) {
                                                                            id = R.id.badge_icon;
                                                                            AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, R.id.badge_icon);
                                                                            if (badgeIcon != null) {
                                                                                id = R.id.summary_layout;
                                                                                ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, R.id.summary_layout);
                                                                                if (summaryLayout != null) {
                                                                                    id = R.id.extra_container;
                                                                                    LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, R.id.extra_container);
                                                                                    if (extraContainer != null) {
                                                                                        id = R.id.third_list;
                                                                                        RecyclerView thirdList = ViewBindings.findChildViewById(rootView, R.id.third_list);
                                                                                        if (thirdList != null) {
                                                                                            id = R.id.panel_layout;
                                                                                            RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, R.id.panel_layout);
                                                                                            if (panelLayout != null) {
                                                                                                id = R.id.included_bar;
                                                                                                // Looked up as a plain View because only its
                                                                                                // presence is checked here; its children are
                                                                                                // resolved by the nested bind on the next line.
                                                                                                View includedBar = ViewBindings.findChildViewById(rootView, R.id.included_bar);
                                                                                                if (includedBar != null) {
                                                                                                    // The wrapper is built right after the included root
                                                                                                    // is found and before fourth_list is looked up, and
                                                                                                    // it is this wrapper, not the found View, that the
                                                                                                    // constructor receives.
                                                                                                    IncludedHeaderBinding includedBarBinding = IncludedHeaderBinding.bind(includedBar);
                                                                                                    id = R.id.fourth_list;
                                                                                                    RecyclerView fourthList = ViewBindings.findChildViewById(rootView, R.id.fourth_list);
                                                                                                    if (fourthList != null) {
                                                                                                        id = R.id.inner_layout;
                                                                                                        ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, R.id.inner_layout);
                                                                                                        if (innerLayout != null) {
                                                                                                            id = R.id.arrow_icon;
                                                                                                            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
                                                                                                            if (arrowIcon != null) {
                                                                                                                id = R.id.first_label;
                                                                                                                AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label);
                                                                                                                if (firstLabel != null) {
                                                                                                                    id = R.id.second_label;
                                                                                                                    AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label);
                                                                                                                    if (secondLabel != null) {
                                                                                                                        id = R.id.included_footer;
                                                                                                                        View includedFooter = ViewBindings.findChildViewById(rootView, R.id.included_footer);
                                                                                                                        if (includedFooter != null) {
                                                                                                                            // Same pattern as the header: the found view is
                                                                                                                            // wrapped at once, and the wrapper is what is stored
                                                                                                                            // in includedFooter.
                                                                                                                            IncludedFooterBinding2 includedFooterBinding = IncludedFooterBinding2.bind(includedFooter);
                                                                                                                            id = R.id.footer_text;
                                                                                                                            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
                                                                                                                            if (footerText != null) {
                                                                                                                                // Reached only when all twenty-nine lookups returned
                                                                                                                                // non-null, so every field of the new binding is
                                                                                                                                // set; the root cast also requires rootView to be a
                                                                                                                                // ConstraintLayout.
                                                                                                                                return new ListScreenBinding5((ConstraintLayout) rootView, searchInput, headerContainer, itemList, iconStart, iconEnd, divider, titleText, toolbar, contentLayout, footerContainer, secondList, subtitleText, closeIcon, bottomBar, actionText, scrollContainer, badgeIcon, summaryLayout, extraContainer, thirdList, panelLayout, includedBarBinding, fourthList, innerLayout, arrowIcon, firstLabel, secondLabel, includedFooterBinding, footerText);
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
            }
        }
        // Reached only when a required view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
