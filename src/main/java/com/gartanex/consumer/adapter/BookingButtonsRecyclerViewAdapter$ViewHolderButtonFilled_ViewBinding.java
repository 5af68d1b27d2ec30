/*
 * Attaches the label text, the progress indicator and the enclosing layout of a filled booking
 * button row to its ViewHolder fields by resource id through ButterKnife's Utils, which raises an
 * error naming the field when a view is missing or has another type. unbind only clears the holder
 * reference, leaving the view fields set.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class BookingButtonsRecyclerViewAdapter$ViewHolderButtonFilled_ViewBinding implements Unbinder {
    private BookingButtonsRecyclerViewAdapter.ViewHolderButtonFilled target;

    public BookingButtonsRecyclerViewAdapter$ViewHolderButtonFilled_ViewBinding(BookingButtonsRecyclerViewAdapter.ViewHolderButtonFilled target, View view) {
        this.target = target;
        target.buttonText = Utils.findRequiredViewAsType(view, R.id.buttonText, "field 'buttonText'", TradeGothicTextView.class);
        target.apiCallIndicator = Utils.findRequiredViewAsType(view, R.id.apiCallIndicator, "field 'apiCallIndicator'", CircularProgressView.class);
        target.parent = Utils.findRequiredViewAsType(view,R.id.parent,"field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
