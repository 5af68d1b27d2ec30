/*
 * Binds a search screen whose root ConstraintLayout holds thirty-three required children, among
 * them a search input, tabs, two lists, two progress bars, a shimmer placeholder, a map view and
 * many text and icon views. inflate builds the view tree from a layout resource and hands it to
 * bind. bind looks up the children one by one in ascending ID order and returns a holder with all
 * of them once the last is found. If any is missing, it throws a NullPointerException whose
 * message names the first missing ID. The holder keeps no other state, and its fields never change
 * after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/** Binds a screen with an edit text, tabs, lists, a map view and progress bars. */
public final class SearchScreenBinding4 {
    /**
     * The inflated root itself, exposed through getRoot. bind obtains it by casting rootView
     * rather than by a child lookup, so it is the only view here without a child ID.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * First child checked by bind. Like every field below, it is non-null only because bind
     * refuses to construct the holder otherwise.
     */
    @NonNull
    public final ConstraintLayout header;

    /**
     * resultCard and bottomCard share the CardView type, so only the ID used for each in bind
     * decides which card each field holds.
     */
    @NonNull
    public final CardView resultCard;

    /**
     * header, toolbar, searchBar, listContainer, filterBar and footer are all ConstraintLayout.
     * Matching each ID to the right field is the only thing that keeps them apart.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final ConstraintLayout listContainer;

    /**
     * The only RelativeLayout among the children. A view of another layout class at its ID makes
     * the cast in bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final AppCompatImageView searchIcon;

    /**
     * The only editable view. It is declared as AppCompatEditText, so a plain text view at this ID
     * is rejected by the cast in bind.
     */
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Material TabLayout. No tabs or listeners are set up in this class.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ConstraintLayout filterBar;

    @NonNull
    public final AppCompatImageView filterIcon;

    /**
     * resultList and itemList are the two RecyclerView children. Each needs its own adapter and
     * layout manager before it can show items, and neither is set here.
     */
    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatImageView mapIcon;

    @NonNull
    public final AppCompatImageView locationIcon;

    @NonNull
    public final AppCompatImageView sortIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final CardView bottomCard;

    /**
     * progressBar and loadingBar are both plain ProgressBar and are told apart only by their IDs
     * in bind.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Shimmer placeholder container. Its animation is neither started nor stopped by this class.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Google Maps MapView. Per the Maps SDK, the hosting screen has to forward lifecycle calls
     * such as onCreate, onResume and onDestroy to it; this class makes none of those calls.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Declared as plain View, so the layout may use any view class at this ID, and bind applies no
     * cast to it.
     */
    @NonNull
    public final View divider;

    /**
     * Private, so bind is the only way to obtain an instance. The constructor performs no checks
     * of its own and relies on bind having resolved all thirty-four arguments.
     */
    private SearchScreenBinding4(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout header,
        @NonNull CardView resultCard,
        @NonNull ConstraintLayout toolbar,
        @NonNull ConstraintLayout searchBar,
        @NonNull ConstraintLayout listContainer,
        @NonNull RelativeLayout emptyView,
        @NonNull AppCompatImageView searchIcon,
        @NonNull AppCompatEditText searchInput,
        @NonNull AppCompatTextView titleText,
        @NonNull TabLayout tabs,
        @NonNull ConstraintLayout filterBar,
        @NonNull AppCompatImageView filterIcon,
        @NonNull RecyclerView resultList,
        @NonNull AppCompatImageView closeIcon,
        @NonNull ConstraintLayout footer,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView countText,
        @NonNull AppCompatImageView mapIcon,
        @NonNull AppCompatImageView locationIcon,
        @NonNull AppCompatImageView sortIcon,
        @NonNull AppCompatImageView shareIcon,
        @NonNull CardView bottomCard,
        @NonNull ProgressBar progressBar,
        @NonNull ProgressBar loadingBar,
        @NonNull RecyclerView itemList,
        @NonNull ShimmerFrameLayout shimmerLayout,
        @NonNull MapView mapView,
        @NonNull AppCompatTextView statusText,
        @NonNull AppCompatTextView messageText,
        @NonNull AppCompatImageView infoIcon,
        @NonNull AppCompatTextView actionText,
        @NonNull AppCompatTextView hintText,
        @NonNull View divider
    ) {
        // The assignments follow the parameter order one to one. Because several parameters share
        // a type, adding or reordering a view means updating the parameter list, these assignments
        // and the argument list in bind together.
        this.root = root;
        this.header = header;
        this.resultCard = resultCard;
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.tabs = tabs;
        this.filterBar = filterBar;
        this.filterIcon = filterIcon;
        this.resultList = resultList;
        this.closeIcon = closeIcon;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.mapIcon = mapIcon;
        this.locationIcon = locationIcon;
        this.sortIcon = sortIcon;
        this.shareIcon = shareIcon;
        this.bottomCard = bottomCard;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.mapView = mapView;
        this.statusText = statusText;
        this.messageText = messageText;
        this.infoIcon = infoIcon;
        this.actionText = actionText;
        this.hintText = hintText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind as rootView.
        return root;
    }

    @NonNull
    public static SearchScreenBinding4 bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break and can be used
        // to build the error message.
        int id;
        // Each step sets id before its lookup and nests the next step inside the success branch.
        // The first lookup that returns null therefore falls straight through to the break with id
        // naming that view.
        missingId: {
            id = 2131361981;
            // ViewBindings.findChildViewById returns null when no view below rootView carries the
            // ID. header is checked first, so if it is absent no further lookups run and the
            // message names 2131361981.
            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361981);
            if (header != null) {
                id = 2131361986;
                // Each found view is cast before its null check. A view with the right ID but an
                // incompatible class throws ClassCastException here instead of reaching the
                // missing-view message.
                CardView resultCard = (CardView) ViewBindings.findChildViewById(rootView, 2131361986);
                if (resultCard != null) {
                    id = 2131362211;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362211);
                    if (toolbar != null) {
                        id = 2131362577;
                        ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362577);
                        if (searchBar != null) {
                            id = 2131362580;
                            // A ConstraintLayout cast. If this ID pointed at one of the other
                            // ConstraintLayout children, the cast would still pass and the wrong
                            // section would be stored.
                            ConstraintLayout listContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362580);
                            if (listContainer != null) {
                                id = 2131362631;
                                RelativeLayout emptyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362631);
                                if (emptyView != null) {
                                    id = 2131362817;
                                    // Each lookup searches below rootView from the top again. The
                                    // cost of bind grows with both the number of required IDs and
                                    // the size of the inflated tree.
                                    AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362817);
                                    if (searchIcon != null) {
                                        id = 2131363253;
                                        // Worked case: if header through searchIcon are found but
                                        // this lookup returns null, id was just set to 2131363253,
                                        // so the exception message carries that resource's name.
                                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131363253);
                                        if (searchInput != null) {
                                            id = 2131363840;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363840);
                                            if (titleText != null) {
                                                id = 2131363842;
                                                // The IDs checked from 2131363840 up to 2131363856
                                                // rise in steps of two. Across the whole method, the
                                                // checks follow ascending ID value rather than
                                                // grouping views by type.
                                                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, 2131363842);
                                                if (tabs != null) {
                                                    id = 2131363844;
                                                    ConstraintLayout filterBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363844);
                                                    if (filterBar != null) {
                                                        id = 2131363846;
                                                        AppCompatImageView filterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363846);
                                                        if (filterIcon != null) {
                                                            id = 2131363848;
                                                            // First of the two RecyclerView lookups; the other,
                                                            // itemList, comes later under 2131365424. Swapping
                                                            // the two IDs would still pass every cast.
                                                            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363848);
                                                            if (resultList != null) {
                                                                id = 2131363850;
                                                                AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363850);
                                                                if (closeIcon != null) {
                                                                    id = 2131363852;
                                                                    // footer is the last of the ConstraintLayout
                                                                    // children in check order. After it, the remaining
                                                                    // lookups are texts, icons, cards, bars, the shimmer
                                                                    // container, the map and the divider.
                                                                    ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363852);
                                                                    if (footer != null) {
                                                                        id = 2131363854;
                                                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363854);
                                                                        if (subtitleText != null) {
                                                                            id = 2131363856;
                                                                            AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363856);
                                                                            if (countText != null) {
                                                                                id = 2131363924;
                                                                                // Worked case: with everything up to countText
                                                                                // present and the map icon missing, id holds
                                                                                // 2131363924 at the break, and the message names
                                                                                // that resource.
                                                                                AppCompatImageView mapIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363924);
                                                                                if (mapIcon != null) {
                                                                                    id = 2131363974;
                                                                                    AppCompatImageView locationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363974);
                                                                                    if (locationIcon != null) {
                                                                                        id = 2131364102;
                                                                                        AppCompatImageView sortIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364102);
                                                                                        if (sortIcon != null) {
                                                                                            id = 2131364259;
                                                                                            // shareIcon closes the run of four image views
                                                                                            // checked back to back, after mapIcon, locationIcon
                                                                                            // and sortIcon. All four are cast to
                                                                                            // AppCompatImageView and differ only by ID.
                                                                                            AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364259);
                                                                                            if (shareIcon != null) {
                                                                                                id = 2131364552;
                                                                                                // Second CardView lookup. As with resultCard, only
                                                                                                // the ID keeps the two cards apart.
                                                                                                CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, 2131364552);
                                                                                                if (bottomCard != null) {
                                                                                                    id = 2131365034;
                                                                                                    // progressBar and loadingBar are looked up back to
                                                                                                    // back with 2131365034 and 2131365040, and both
                                                                                                    // casts are to ProgressBar.
                                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131365034);
                                                                                                    if (progressBar != null) {
                                                                                                        id = 2131365040;
                                                                                                        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131365040);
                                                                                                        if (loadingBar != null) {
                                                                                                            id = 2131365424;
                                                                                                            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365424);
                                                                                                            if (itemList != null) {
                                                                                                                id = 2131365716;
                                                                                                                // ShimmerFrameLayout extends FrameLayout, so a plain
                                                                                                                // FrameLayout at this ID would fail the cast.
                                                                                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131365716);
                                                                                                                if (shimmerLayout != null) {
                                                                                                                    id = 2131365732;
                                                                                                                    // The MapView is only located here; finding it does
                                                                                                                    // not create or initialise the map.
                                                                                                                    MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, 2131365732);
                                                                                                                    if (mapView != null) {
                                                                                                                        id = 2131366023;
                                                                                                                        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366023);
                                                                                                                        if (statusText != null) {
                                                                                                                            id = 2131366034;
                                                                                                                            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366034);
                                                                                                                            if (messageText != null) {
                                                                                                                                id = 2131366219;
                                                                                                                                AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131366219);
                                                                                                                                if (infoIcon != null) {
                                                                                                                                    id = 2131366343;
                                                                                                                                    // actionText and hintText are the last two text
                                                                                                                                    // views checked. Like the other text views, they are
                                                                                                                                    // cast to AppCompatTextView.
                                                                                                                                    AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366343);
                                                                                                                                    if (actionText != null) {
                                                                                                                                        id = 2131366380;
                                                                                                                                        AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366380);
                                                                                                                                        if (hintText != null) {
                                                                                                                                            id = 2131366581;
                                                                                                                                            // No cast: the divider is accepted as any View, so
                                                                                                                                            // only its absence, not its class, can make bind
                                                                                                                                            // fail at this step.
                                                                                                                                            View divider = ViewBindings.findChildViewById(rootView, 2131366581);
                                                                                                                                            if (divider != null) {
                                                                                                                                                // Reached only after all thirty-three children were
                                                                                                                                                // found. rootView is cast to ConstraintLayout at
                                                                                                                                                // this point, so a root of another type fails with
                                                                                                                                                // ClassCastException only after every lookup has
                                                                                                                                                // run.
                                                                                                                                                return new SearchScreenBinding4(
                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                    header,
                                                                                                                                                    resultCard,
                                                                                                                                                    toolbar,
                                                                                                                                                    searchBar,
                                                                                                                                                    listContainer,
                                                                                                                                                    emptyView,
                                                                                                                                                    searchIcon,
                                                                                                                                                    searchInput,
                                                                                                                                                    titleText,
                                                                                                                                                    tabs,
                                                                                                                                                    filterBar,
                                                                                                                                                    filterIcon,
                                                                                                                                                    resultList,
                                                                                                                                                    closeIcon,
                                                                                                                                                    footer,
                                                                                                                                                    subtitleText,
                                                                                                                                                    countText,
                                                                                                                                                    mapIcon,
                                                                                                                                                    locationIcon,
                                                                                                                                                    sortIcon,
                                                                                                                                                    shareIcon,
                                                                                                                                                    bottomCard,
                                                                                                                                                    progressBar,
                                                                                                                                                    loadingBar,
                                                                                                                                                    itemList,
                                                                                                                                                    shimmerLayout,
                                                                                                                                                    mapView,
                                                                                                                                                    statusText,
                                                                                                                                                    messageText,
                                                                                                                                                    infoIcon,
                                                                                                                                                    actionText,
                                                                                                                                                    hintText,
                                                                                                                                                    divider
                                                                                                                                                );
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
                    }
                }
            }
            // Only a null lookup reaches this break, because the single success path returns from
            // inside the innermost branch.
            break missingId;
        }
        // getResourceName maps the failing ID to its full resource name for the message. If the ID
        // is unknown to the app's resources, it throws Resources.NotFoundException instead.
        String missingId2 = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so a caller either gets a complete
        // holder or no holder at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static SearchScreenBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root. Passing true
        // would make it return parent, which bind could not use as the root of this layout.
        View root = inflater.inflate(2131558665, parent, false);
        if (attachToParent) {
            // Attaching by hand afterwards keeps the layout parameters generated from parent
            // during inflation, while still letting the caller decide whether the view is added.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the view has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }
}
