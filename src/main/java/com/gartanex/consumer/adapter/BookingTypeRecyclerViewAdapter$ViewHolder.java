/*
 * Declares a RecyclerView.ViewHolder subclass with no fields whose only constructor passes null to
 * the parent constructor as its item view.
 */
package com.gartanex.consumer.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder pattern to hold view.
 */
@SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.AvoidReassigningParameters"})
class BookingTypeRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected BookingTypeRecyclerViewAdapter$ViewHolder() {
        super(null);
    }
}
