/*
 * Binds the coverage screen's list, close button and three amount text views by ID, and sets them
 * back to null on unbind. A missing view or one of another type throws IllegalStateException. The
 * amount, amt_during_gst and amt_during_payment IDs map to premiumAmt, gstAmt and totalAmt.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class SeeCoveragesActivity_ViewBinding implements Unbinder {
    private SeeCoveragesActivity target;

    public SeeCoveragesActivity_ViewBinding(SeeCoveragesActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", ImageButton.class);
        target.premiumAmt = Utils.findRequiredViewAsType(source, R.id.amount, "field 'premiumAmt'", AppCompatTextView.class);
        target.gstAmt = Utils.findRequiredViewAsType(source, R.id.amt_during_gst, "field 'gstAmt'", AppCompatTextView.class);
        target.totalAmt = Utils.findRequiredViewAsType(source, R.id.amt_during_payment, "field 'totalAmt'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SeeCoveragesActivity target = this.target;
        // A second unbind() throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.close_button = null;
        target.premiumAmt = null;
        target.gstAmt = null;
        target.totalAmt = null;
    }
}
