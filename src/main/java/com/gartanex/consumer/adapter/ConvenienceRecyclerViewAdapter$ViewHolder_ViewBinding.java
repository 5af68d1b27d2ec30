/*
 * Binds a convenience row's icon, title, subtitle and two border views into its holder by id, and
 * clears all five fields and the holder reference on unbind.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

/*
 * This class binds values from layout to variables.
 * */
@SuppressWarnings({"PMD"})
public class ConvenienceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConvenienceRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public ConvenienceRecyclerViewAdapter$ViewHolder_ViewBinding(ConvenienceRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Typed lookups throw when the id is missing or the view is not of the requested class;
        // the quoted text names the field in that message.
        target.convenienceIcon = Utils.findRequiredViewAsType(source, R.id.convenience_icon, "field 'convenienceIcon'", ImageView.class);
        target.convenienceTitle = Utils.findRequiredViewAsType(source, R.id.convenience_title, "field 'convenienceTitle'", TradeGothicTextView.class);
        target.convenienceSubtitle = Utils.findRequiredViewAsType(source, R.id.convenience_subtitle, "field 'convenienceSubtitle'", TradeGothicTextView.class);
        // The borders are taken as plain views, so only a missing id can make these two lookups
        // fail.
        target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
        target.sideBorder = Utils.findRequiredView(source, R.id.side_border, "field 'sideBorder'");
    }

    @Override
    public void unbind() {
        ConvenienceRecyclerViewAdapter.ViewHolder target = this.target;
        // A second unbind throws because the holder was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenienceIcon = null;
        target.convenienceTitle = null;
        target.convenienceSubtitle = null;
        target.bottomBorder = null;
        target.sideBorder = null;
    }
}
