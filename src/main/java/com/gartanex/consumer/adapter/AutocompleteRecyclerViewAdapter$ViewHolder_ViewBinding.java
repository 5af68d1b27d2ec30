/*
 * Attaches the header text, the address text and the divider of one autocomplete result row to its
 * ViewHolder fields by resource id through ButterKnife's Utils. The divider is fetched as a plain
 * View with no type check, and unbind only drops the holder reference.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class AutocompleteRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AutocompleteRecyclerViewAdapter.ViewHolder target;

    public AutocompleteRecyclerViewAdapter$ViewHolder_ViewBinding(AutocompleteRecyclerViewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.autocompleteHeader = Utils.findRequiredViewAsType(view, R.id.autocomplete_header, "field 'autocompleteHeader'", TradeGothicTextView.class);
        target.autocompleteAddress = Utils.findRequiredViewAsType(view, R.id.autocomplete_address, "field 'autocompleteAddress'", TradeGothicTextView.class);
        target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
