/*
 * Binds the views in LaunchBaseDrawerActivity's layout to the activity's fields by resource ID,
 * and clears them again later. The constructor takes the activity and the root view to search. It
 * looks up each ID under that root and stores the result directly in a field of the activity, so
 * those fields must be reachable from this package. unbind() reverses this by setting the same
 * fields and the stored target to null. That makes each binder single use: bind once, unbind once.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.AddressSearchView;
import com.gartanex.consumer.view.DestinationAddressSearchView;
import com.gartanex.consumer.view.OutstationCitiesView;
import com.gartanex.consumer.view.TradeGothicTextView;

/**
 * Each bound field matches one ID lookup in the constructor and one null assignment in unbind().
 * Adding or removing a view means changing both lists.
 */
public class LaunchBaseDrawerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() uses a null value here to detect a
     * second call.
     */
    private LaunchBaseDrawerActivity target;

    /**
     * Utils.findRequiredViewAsType throws IllegalStateException naming the field when the ID is
     * absent under source or the view is of a different type. The lookups run in order, so a
     * failure leaves earlier fields set and later ones untouched.
     */
    public LaunchBaseDrawerActivity_ViewBinding(LaunchBaseDrawerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.addressSearchView = Utils.findRequiredViewAsType(source, R.id.addressBarLayout, "field 'addressSearchView'", AddressSearchView.class);
        target.addressBarsLayout = Utils.findRequiredViewAsType(source, R.id.addressBars, "field 'addressBarsLayout'", RelativeLayout.class);
        target.mainToolbarArea = Utils.findRequiredViewAsType(source, R.id.mainToolbarArea, "field 'mainToolbarArea'", RelativeLayout.class);
        // The overlays, extraSpace and shadowView use findRequiredView, which returns a plain View
        // with no type check. Only the ID has to exist.
        target.pickAddressOverlay = Utils.findRequiredView(source, R.id.pickAddressOverlay, "field 'pickAddressOverlay'");
        target.enterDestinationLayout = Utils.findRequiredViewAsType(source, R.id.enterDestinationLayout, "field 'enterDestinationLayout'", RelativeLayout.class);
        target.addressBarOverlay = Utils.findRequiredView(source, R.id.addressBarOverlay, "field 'addressBarOverlay'");
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
        // Field names and IDs do not always match. Here picklocationsection feeds
        // pickLocationSection, and below faves_list_view, history_list_view and address_bars_view
        // feed differently named fields. Search by ID when tracing a field back to the layout.
        target.pickLocationSection = Utils.findRequiredViewAsType(source, R.id.picklocationsection, "field 'pickLocationSection'", LinearLayout.class);
        target.favouriteLocations = Utils.findRequiredViewAsType(source, R.id.favouriteLocations, "field 'favouriteLocations'", LinearLayout.class);
        target.favouritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.faves_list_view, "field 'favouritesRecyclerView'", RecyclerView.class);
        target.autocompleteLocations = Utils.findRequiredViewAsType(source, R.id.autocompleteLocations, "field 'autocompleteLocations'", LinearLayout.class);
        target.autocompleteRecyclerView = Utils.findRequiredViewAsType(source, R.id.auto_complete_list_view, "field 'autocompleteRecyclerView'", RecyclerView.class);
        // Two loaders with near-identical names are bound. autocompleteAddressLayoutLoader comes
        // from the autocompleteAddressLoader ID. Further down, the autocompleteAddressLoader field
        // comes from the progressLoadAddress ID.
        target.autocompleteAddressProgressLayout = Utils.findRequiredViewAsType(source, R.id.autocompleteAddressProgressLayout, "field 'autocompleteAddressProgressLayout'", RelativeLayout.class);
        target.autocompleteAddressLayoutLoader = Utils.findRequiredViewAsType(source, R.id.autocompleteAddressLoader, "field 'autocompleteAddressLayoutLoader'", ProgressBar.class);
        target.noLocationSearchLayout = Utils.findRequiredViewAsType(source, R.id.noLocationSearchLayout, "field 'noLocationSearchLayout'", RelativeLayout.class);
        target.unableFindLocationLayout = Utils.findRequiredViewAsType(source, R.id.unableFindLocationLayout, "field 'unableFindLocationLayout'", RelativeLayout.class);
        target.recentLocations = Utils.findRequiredViewAsType(source, R.id.recentlyVisited, "field 'recentLocations'", LinearLayout.class);
        target.recentLocationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_list_view, "field 'recentLocationsRecyclerView'", RecyclerView.class);
        target.destinationEditText = Utils.findRequiredViewAsType(source, R.id.destinationEditText, "field 'destinationEditText'", EditText.class);
        target.chooseOnMap = Utils.findRequiredViewAsType(source, R.id.chooseonMap, "field 'chooseOnMap'", LinearLayout.class);
        // minimumTextPlaceholder is checked against AppCompatTextView. A plain TextView at that ID
        // fails the type check.
        target.minimumTextPlaceholder = Utils.findRequiredViewAsType(source, R.id.minimumTextPlaceHolder, "field 'minimumTextPlaceholder'", AppCompatTextView.class);
        target.destinationFromMap = Utils.findRequiredViewAsType(source, R.id.destinationFromMap, "field 'destinationFromMap'", TradeGothicTextView.class);
        target.destinationAddressSearchView = Utils.findRequiredViewAsType(source, R.id.address_bars_view, "field 'destinationAddressSearchView'", DestinationAddressSearchView.class);
        target.pickupReviewBar = Utils.findRequiredViewAsType(source, R.id.pickupReviewBar, "field 'pickupReviewBar'", LinearLayout.class);
        target.dropReviewBar = Utils.findRequiredViewAsType(source, R.id.dropReviewBar, "field 'dropReviewBar'", LinearLayout.class);
        target.reviewDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.reviewDetailsToolbar, "field 'reviewDetailsToolbar'", LinearLayout.class);

        // These review texts share IDs with ReviewActivity's binder. Each lookup searches only
        // under the source passed in, so the same IDs in another layout do not interfere.
        target.pickupReview = Utils.findRequiredViewAsType(source, R.id.pickupReview, "field 'pickupReview'", TradeGothicTextView.class);
        target.dropReview = Utils.findRequiredViewAsType(source, R.id.dropReview, "field 'dropReview'", TradeGothicTextView.class);
        target.pickedDateTime = Utils.findRequiredViewAsType(source, R.id.pickedDateTime, "field 'pickedDateTime'", TradeGothicTextView.class);
        target.selectedCarType = Utils.findRequiredViewAsType(source, R.id.selectedCarType, "field 'selectedCarType'", TradeGothicTextView.class);
        target.selectedCarTypeIcon = Utils.findRequiredViewAsType(source, R.id.selectedCarTypeIcon, "field 'selectedCarTypeIcon'", ImageView.class);
        target.selectedDateTimeSection = Utils.findRequiredViewAsType(source, R.id.selectedDateTimeSection, "field 'selectedDateTimeSection'", LinearLayout.class);
        // The section bound to selectedCarTypeSection comes from the selectedSubCarTypeSection ID.
        target.selectedCarTypeSection = Utils.findRequiredViewAsType(source, R.id.selectedSubCarTypeSection, "field 'selectedCarTypeSection'", LinearLayout.class);
        // main_fragment_layout must be a FrameLayout. Any other ViewGroup type under that ID fails
        // at bind time.
        target.mainFragment = Utils.findRequiredViewAsType(source, R.id.main_fragment_layout, "field 'mainFragment'", FrameLayout.class);
        target.extraSpace = Utils.findRequiredView(source, R.id.extra_space_view, "field 'extraSpace'");
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
        target.fullLayout = Utils.findRequiredViewAsType(source, R.id.full_layout, "field 'fullLayout'", RelativeLayout.class);
        target.clearAddressButton = Utils.findRequiredViewAsType(source, R.id.clearAddressButton, "field 'clearAddressButton'", ImageView.class);
        target.autocompleteAddressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoadAddress, "field 'autocompleteAddressLoader'", ProgressBar.class);
        target.pickAddressNestedScrollView = Utils.findRequiredViewAsType(source, R.id.pickAddressNestedScrollView, "field 'pickAddressNestedScrollView'", NestedScrollView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loaderScreen, "field 'loaderScreen'", RelativeLayout.class);
        target.historyLoader = Utils.findRequiredViewAsType(source, R.id.history_load, "field 'historyLoader'", ProgressBar.class);
        // The m-prefixed sharing views follow the activity's own field names exactly. The prefix
        // is part of the name the activity reads.
        target.mSharingWithLayout = Utils.findRequiredViewAsType(source, R.id.sharingWithLayout, "field 'mSharingWithLayout'", RelativeLayout.class);
        target.mSharingWithCount = Utils.findRequiredViewAsType(source, R.id.sharingWithCount, "field 'mSharingWithCount'", TradeGothicTextView.class);
        target.mReviewAddressBarsContainer = Utils.findRequiredViewAsType(source, R.id.reviewAddressBarsContainer, "field 'mReviewAddressBarsContainer'", LinearLayout.class);
        target.mSharingWithCountSuffix = Utils.findRequiredViewAsType(source, R.id.sharingWithCountSuffix, "field 'mSharingWithCountSuffix'", TradeGothicTextView.class);

        // helpButton is bound as a plain TextView, so any TextView subclass at that ID passes the
        // check.
        target.helpButton = Utils.findRequiredViewAsType(source, R.id.helpButton, "field 'helpButton'", TextView.class);
        target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
        target.outstationCitiesView = Utils.findRequiredViewAsType(source, R.id.outstation_cities_view, "field 'outstationCitiesView'", OutstationCitiesView.class);
        // The last three bind the animation container, the Lottie view and its layout. Note that
        // the ID is spelled lotie_layout while the field is lottieViewLayout.
        target.animation_lyt = Utils.findRequiredViewAsType(source, R.id.animation_lyt, "field 'animation_lyt'", ConstraintLayout.class);
        target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
        target.lottieViewLayout = Utils.findRequiredViewAsType(source, R.id.lotie_layout, "field 'lottieViewLayout'", ConstraintLayout.class);
    }

    /**
     * Clears this.target first, then sets every field the constructor filled back to null, so the
     * activity stops holding references into its view tree. Code that reads these fields after
     * unbind() sees null.
     */
    @Override
    public void unbind() {
        LaunchBaseDrawerActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The null assignments follow the constructor's order and grouping. Comparing the two
        // lists side by side shows any field that was missed.
        target.toolbar = null;
        target.layoutTop = null;
        target.addressSearchView = null;
        target.addressBarsLayout = null;
        target.mainToolbarArea = null;
        target.pickAddressOverlay = null;
        target.enterDestinationLayout = null;
        target.addressBarOverlay = null;
        target.backButton = null;
        target.pickLocationSection = null;
        target.favouriteLocations = null;
        target.favouritesRecyclerView = null;
        target.autocompleteLocations = null;
        target.autocompleteRecyclerView = null;
        target.autocompleteAddressProgressLayout = null;
        target.autocompleteAddressLayoutLoader = null;
        target.noLocationSearchLayout = null;
        target.unableFindLocationLayout = null;
        target.recentLocations = null;
        target.recentLocationsRecyclerView = null;
        target.destinationEditText = null;
        target.chooseOnMap = null;
        target.minimumTextPlaceholder = null;
        target.destinationFromMap = null;
        target.destinationAddressSearchView = null;
        target.pickupReviewBar = null;
        target.dropReviewBar = null;
        target.reviewDetailsToolbar = null;

        // The review bar texts and sections are cleared as a group, matching their block in the
        // constructor.
        target.pickupReview = null;
        target.dropReview = null;
        target.pickedDateTime = null;
        target.selectedCarType = null;
        target.selectedCarTypeIcon = null;
        target.selectedDateTimeSection = null;
        target.selectedCarTypeSection = null;

        // This group includes both loader fields and the sharing views. Each must appear here once
        // for every binding above.
        target.mainFragment = null;
        target.extraSpace = null;
        target.mainLayout = null;
        target.fullLayout = null;
        target.clearAddressButton = null;
        target.autocompleteAddressLoader = null;
        target.pickAddressNestedScrollView = null;
        target.loaderScreen = null;
        target.historyLoader = null;
        target.mSharingWithLayout = null;
        target.mSharingWithCount = null;
        target.mReviewAddressBarsContainer = null;
        target.mSharingWithCountSuffix = null;

        // The final group mirrors the last constructor block, ending with the animation views.
        target.helpButton = null;
        target.shadowView = null;
        target.outstationCitiesView = null;
        target.animation_lyt = null;
        target.animation_view = null;
        target.lottieViewLayout = null;
    }
}
