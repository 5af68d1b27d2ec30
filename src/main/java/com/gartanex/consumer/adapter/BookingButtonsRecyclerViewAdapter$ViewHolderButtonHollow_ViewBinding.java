/*
 * Attaches the label text, the progress indicator and the enclosing layout of a hollow booking
 * button row to its ViewHolder fields by resource id through ButterKnife's Utils, which raises an
 * error naming the field if a view is absent or of a different type. unbind only clears the holder
 * reference; the view fields stay assigned.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class BookingButtonsRecyclerViewAdapter$ViewHolderButtonHollow_ViewBinding implements Unbinder {
    private BookingButtonsRecyclerViewAdapter.ViewHolderButtonHollow target;

    public BookingButtonsRecyclerViewAdapter$ViewHolderButtonHollow_ViewBinding(BookingButtonsRecyclerViewAdapter.ViewHolderButtonHollow target, View view) {
        this.target = target;
        target.buttonText = Utils.findRequiredViewAsType(view, R.id.buttonText, "field 'buttonText'", TradeGothicTextView.class);
        target.apiCallIndicator = Utils.findRequiredViewAsType(view, R.id.apiCallIndicator, "field 'apiCallIndicator'", CircularProgressView.class);
        target.parent = Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
