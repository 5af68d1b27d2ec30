/*
 * Binds eleven views of ReviewActivity's layout to its m-prefixed fields by ID, and clears them
 * later. The constructor stores the activity, then looks up each view under source with a type
 * check. unbind() clears the stored activity before resetting the same fields, so it can run only
 * once.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.ReviewDetailsView;
import com.gartanex.consumer.view.TradeGothicTextView;

public class ReviewActivity_ViewBinding implements Unbinder {
    private ReviewActivity target;

    /**
     * If an ID is missing or its view is of another type, findRequiredViewAsType throws
     * IllegalStateException naming the field, and the lookups after it do not run.
     */
    public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
        this.target = target;

        // The close control is bound from the close ID as a TextView, so any TextView subclass
        // there passes.
        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", TextView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mReviewDetailsView = Utils.findRequiredViewAsType(source, R.id.reviewDetailsView, "field 'mReviewDetailsView'", ReviewDetailsView.class);
        target.mDropReviewBar = Utils.findRequiredViewAsType(source, R.id.dropReviewBar, "field 'mDropReviewBar'", LinearLayout.class);
        target.mPickupReview = Utils.findRequiredViewAsType(source, R.id.pickupReview, "field 'mPickupReview'", TradeGothicTextView.class);
        target.mDropReview = Utils.findRequiredViewAsType(source, R.id.dropReview, "field 'mDropReview'", TradeGothicTextView.class);
        target.mSelectedCarType = Utils.findRequiredViewAsType(source, R.id.selectedCarType, "field 'mSelectedCarType'", TradeGothicTextView.class);
        target.mSelectedCarTypeIcon = Utils.findRequiredViewAsType(source, R.id.selectedCarTypeIcon, "field 'mSelectedCarTypeIcon'", ImageView.class);
        target.mPickedDateTime = Utils.findRequiredViewAsType(source, R.id.pickedDateTime, "field 'mPickedDateTime'", TradeGothicTextView.class);
        target.mSelectedDateTimeSection = Utils.findRequiredViewAsType(source, R.id.selectedDateTimeSection, "field 'mSelectedDateTimeSection'", LinearLayout.class);
        // mSelectedCarTypeSection comes from the selectedSubCarTypeSection ID, not from an ID
        // named after the field.
        target.mSelectedCarTypeSection = Utils.findRequiredViewAsType(source, R.id.selectedSubCarTypeSection, "field 'mSelectedCarTypeSection'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReviewActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClose = null;
        target.mToolbarTitle = null;
        target.mReviewDetailsView = null;
        target.mDropReviewBar = null;
        target.mPickupReview = null;
        target.mDropReview = null;
        target.mSelectedCarType = null;
        target.mSelectedCarTypeIcon = null;
        target.mPickedDateTime = null;
        target.mSelectedDateTimeSection = null;
        target.mSelectedCarTypeSection = null;
    }
}
