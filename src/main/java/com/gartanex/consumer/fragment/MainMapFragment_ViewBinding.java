/*
 * Wires the views of the main map fragment's layout into that fragment's fields, and later clears
 * them. The constructor looks each view up by its numeric id in the given root view and stores it
 * straight into the fragment's package-visible fields, so it must run after the layout is inflated
 * and before the fragment reads those fields. unbind() reverses this once and nulls every field it
 * set. The fragment and this binding share no other state.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView;
import com.gartanex.consumer.view.BookingButtonsView;
import com.gartanex.consumer.view.CarTransmissionBarView;
import com.gartanex.consumer.view.CarTypeView;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.gartanex.consumer.view.TradeGothicTextView;

/**
 * Unbinder implementation whose lifetime runs from construction, when the fragment's fields are
 * filled, to a single unbind() call, after which the fragment's view fields are all null again.
 */
public class MainMapFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind() knows which fragment to clear; it doubles as the "still bound" flag and
     * becomes null after the first unbind().
     */
    private MainMapFragment target;

    /**
     * Lookups fail fast: ButterKnife's findRequired helpers throw an IllegalStateException naming
     * the field in the quoted description when an id is absent from source, so the layout and
     * these ids must stay in step.
     */
    public MainMapFragment_ViewBinding(MainMapFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the found view to the given class, so a layout change
        // of a view's type surfaces here as an exception rather than later as a ClassCastException
        // in the fragment.
        target.etaLayout = Utils.findRequiredViewAsType(source, 2131363263, "field 'etaLayout'", RelativeLayout.class);
        // Bound as a plain View with no cast, so the fragment can only rely on View methods for
        // this field; mSelectDriveDetailsCardShadow below is bound the same way.
        target.etaBackground = Utils.findRequiredView(source, 2131363260, "field 'etaBackground'");
        target.etaInfo = Utils.findRequiredViewAsType(source, 2131363262, "field 'etaInfo'", TradeGothicTextView.class);
        target.mMainMapLayout = Utils.findRequiredViewAsType(source, 2131364282, "field 'mMainMapLayout'", RelativeLayout.class);
        target.mBottomArea = Utils.findRequiredViewAsType(source, 2131362199, "field 'mBottomArea'", RelativeLayout.class);
        target.mMapPointer = Utils.findRequiredViewAsType(source, 2131364300, "field 'mMapPointer'", MapPointerView.class);
        target.mDestinationPointer = Utils.findRequiredViewAsType(source, 2131362872, "field 'mDestinationPointer'", MapPointerView.class);
        target.mPickupPointer = Utils.findRequiredViewAsType(source, 2131364833, "field 'mPickupPointer'", MapPointerView.class);
        target.driverAvatar = Utils.findRequiredViewAsType(source, 2131362989, "field 'driverAvatar'", ImageView.class);
        target.mCurrentLocation = Utils.findRequiredViewAsType(source, 2131362793, "field 'mCurrentLocation'", Button.class);
        target.mSelectDriveDetailsLayout = Utils.findRequiredViewAsType(source, 2131365574, "field 'mSelectDriveDetailsLayout'", LinearLayout.class);
        target.mCarTransmissionBar = Utils.findRequiredViewAsType(source, 2131362381, "field 'mCarTransmissionBar'", CarTransmissionBarView.class);
        target.mSelectDriveDetailsCardShadow = Utils.findRequiredView(source, 2131365573, "field 'mSelectDriveDetailsCardShadow'");
        target.mCarTypeView = Utils.findRequiredViewAsType(source, 2131362390, "field 'mCarTypeView'", CarTypeView.class);
        target.mReviewDetailsView = Utils.findRequiredViewAsType(source, 2131365283, "field 'mReviewDetailsView'", ReviewDetailsView.class);
        target.mBottomPaddingForPointer = Utils.findRequiredViewAsType(source, 2131362206, "field 'mBottomPaddingForPointer'", Space.class);
        target.mBookingButtonsView = Utils.findRequiredViewAsType(source, 2131362166, "field 'mBookingButtonsView'", BookingButtonsView.class);
        target.homeDataList = Utils.findRequiredViewAsType(source, 2131365403, "field 'homeDataList'", RecyclerView.class);
        target.shimmerRecyclerView = Utils.findRequiredViewAsType(source, 2131365714, "field 'shimmerRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131365881, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.hireDriverServiceView = Utils.findRequiredViewAsType(source, 2131366583, "field 'hireDriverServiceView'", DUHireDriverServiceView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be nulled before the fragment's fields are
        // cleared.
        MainMapFragment target = this.target;
        // A second unbind() throws instead of silently doing nothing, because the first call
        // already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor assigned is nulled here, so any field added to the
        // constructor needs a matching line in this list, or the fragment keeps a reference to a
        // view that is no longer shown.
        target.etaLayout = null;
        target.etaBackground = null;
        target.etaInfo = null;
        target.mMainMapLayout = null;
        target.mBottomArea = null;
        target.mMapPointer = null;
        target.mDestinationPointer = null;
        target.mPickupPointer = null;
        target.driverAvatar = null;
        target.mCurrentLocation = null;
        target.mSelectDriveDetailsLayout = null;
        target.mCarTransmissionBar = null;
        target.mSelectDriveDetailsCardShadow = null;
        target.mCarTypeView = null;
        target.mReviewDetailsView = null;
        target.mBottomPaddingForPointer = null;
        target.mBookingButtonsView = null;
        target.homeDataList = null;
        target.shimmerRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.hireDriverServiceView = null;
    }
}
