/*
 * Binds the views of a map-centred screen layout with a ConstraintLayout root: bind walks
 * twenty-one required descendants one id at a time, and the private constructor stores them in
 * public final fields for callers to use directly. The first lookup that returns null ends the
 * walk and raises a NullPointerException naming that id, so a binding is only built when all
 * twenty-one are found. No inflate method is present, so the caller supplies an already inflated
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and only
 * bind creates them.
 */
public final class HomeBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final AppCompatImageView backButton;

@NonNull
public final TabLayout tabLayout;

@NonNull
public final AppCompatImageView filterIcon;

@NonNull
public final ConstraintLayout searchLayout;

@NonNull
public final AppCompatImageView clearIcon;

@NonNull
public final AppCompatEditText searchInput;

@NonNull
public final AppCompatTextView titleText;

@NonNull
public final AppCompatImageView locationIcon;

@NonNull
public final AppCompatImageView zoomInIcon;

@NonNull
public final AppCompatImageView zoomOutIcon;

@NonNull
public final AppCompatImageView myLocationIcon;

@NonNull
public final ConstraintLayout bottomSheet;

@NonNull
public final RecyclerView placesList;

@NonNull
public final RecyclerView resultsList;

@NonNull
public final AppCompatImageView closeIcon;

@NonNull
public final ConstraintLayout footerLayout;

/**
 * Only the reference is held; nothing in this class forwards lifecycle calls to the MapView.
 */
@NonNull
public final MapView mapView;

@NonNull
public final AppCompatTextView distanceText;

@NonNull
public final AppCompatTextView durationText;

@NonNull
public final AppCompatImageView fabIcon;

/**
 * Arguments are positional and many share a type, so swapping two AppCompatImageView arguments
 * would still compile but bind the wrong views.
 */
private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView backButton, @NonNull TabLayout tabLayout, @NonNull AppCompatImageView filterIcon, @NonNull ConstraintLayout searchLayout, @NonNull AppCompatImageView clearIcon, @NonNull AppCompatEditText searchInput, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView locationIcon, @NonNull AppCompatImageView zoomInIcon, @NonNull AppCompatImageView zoomOutIcon, @NonNull AppCompatImageView myLocationIcon, @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView placesList, @NonNull RecyclerView resultsList, @NonNull AppCompatImageView closeIcon, @NonNull ConstraintLayout footerLayout, @NonNull MapView mapView, @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView fabIcon) {
    super();
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.filterIcon = filterIcon;
    this.searchLayout = searchLayout;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.locationIcon = locationIcon;
    this.zoomInIcon = zoomInIcon;
    this.zoomOutIcon = zoomOutIcon;
    this.myLocationIcon = myLocationIcon;
    this.bottomSheet = bottomSheet;
    this.placesList = placesList;
    this.resultsList = resultsList;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.mapView = mapView;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.fabIcon = fabIcon;
}

@NonNull
public static HomeBinding bind(@NonNull View view) {
    // Declared before the labelled block so the final return can read it; Java's
    // definite-assignment check is met because the else branch below runs on every path that
    // reaches the later lookups.
    ConstraintLayout rootLayout;
    // Each step updates id before it searches, so the throw below reports exactly the view that
    // was missing; a missing tab strip, for example, leaves id at 2131362188.
    int id = 2131361980;
    // Leaves the block when a required view is missing.
    lookup: {
        // findChildViewById searches the root's descendants, not the root itself, and the result
        // is cast to the expected widget type, so a view with this id but another class throws
        // ClassCastException.
        CardView cardView = (CardView)ViewBindings.findChildViewById(view, 2131361980);
        if(cardView == null) {
            break lookup;
        }
        id = 2131361985;
        // Lookups stop at the first miss, so when several views are absent only the earliest one
        // in this order is reported.
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131361985);
        if(contentLayout == null) {
            break lookup;
        }
        id = 2131362094;
        AppCompatImageView backButton = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131362094);
        if(backButton == null) {
            break lookup;
        }
        id = 2131362188;
        // TabLayout comes from the Material library; the binding holds it without adding tabs or
        // listeners.
        TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, 2131362188);
        if(tabLayout == null) {
            break lookup;
        }
        id = 2131362816;
        AppCompatImageView filterIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131362816);
        if(filterIcon == null) {
            break lookup;
        }
        id = 2131362847;
        ConstraintLayout searchLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362847);
        if(searchLayout == null) {
            break lookup;
        }
        id = 2131363022;
        AppCompatImageView clearIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363022);
        if(clearIcon == null) {
            break lookup;
        }
        id = 2131363252;
        AppCompatEditText searchInput = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131363252);
        if(searchInput == null) {
            break lookup;
        }
        id = 2131363839;
        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131363839);
        if(titleText == null) {
            break lookup;
        }
        id = 2131363923;
        AppCompatImageView locationIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363923);
        if(locationIcon == null) {
            break lookup;
        }
        id = 2131364101;
        AppCompatImageView zoomInIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131364101);
        if(zoomInIcon == null) {
            break lookup;
        }
        id = 2131364107;
        AppCompatImageView zoomOutIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131364107);
        if(zoomOutIcon == null) {
            break lookup;
        }
        id = 2131364258;
        AppCompatImageView myLocationIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131364258);
        if(myLocationIcon == null) {
            break lookup;
        }
        else {
            // The root is cast here, midway through the lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException only after the first thirteen views
            // are found.
            rootLayout = (ConstraintLayout)view;
        }
        id = 2131365359;
        // Both lists are bound bare: no adapter or layout manager is set here, so a RecyclerView
        // shows nothing until a caller attaches them.
        RecyclerView placesList = (RecyclerView)ViewBindings.findChildViewById(view, 2131365359);
        if(placesList == null) {
            break lookup;
        }
        id = 2131365423;
        RecyclerView resultsList = (RecyclerView)ViewBindings.findChildViewById(view, 2131365423);
        if(resultsList == null) {
            break lookup;
        }
        id = 2131365506;
        AppCompatImageView closeIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131365506);
        if(closeIcon == null) {
            break lookup;
        }
        id = 2131365546;
        ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131365546);
        if(footerLayout == null) {
            break lookup;
        }
        id = 2131365731;
        MapView mapView = (MapView)ViewBindings.findChildViewById(view, 2131365731);
        if(mapView == null) {
            break lookup;
        }
        id = 2131366078;
        AppCompatTextView distanceText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131366078);
        if(distanceText == null) {
            break lookup;
        }
        id = 2131366081;
        AppCompatTextView durationText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131366081);
        if(durationText == null) {
            break lookup;
        }
        id = 2131366218;
        // This is the last lookup; once it passes, every id has been found and the block returns
        // instead of reaching the throw.
        AppCompatImageView fabIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131366218);
        if(fabIcon == null) {
            break lookup;
        }
        return new HomeBinding(rootLayout, cardView, contentLayout, backButton, tabLayout, filterIcon, searchLayout, clearIcon, searchInput, titleText, locationIcon, zoomInIcon, zoomOutIcon, myLocationIcon, rootLayout, placesList, resultsList, closeIcon, footerLayout, mapView, distanceText, durationText, fabIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type matches the null lookup that caused it.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

/**
 * Returns the view that was passed to bind, not a new view.
 */
@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
