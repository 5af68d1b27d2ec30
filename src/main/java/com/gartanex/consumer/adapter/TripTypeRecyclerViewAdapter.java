/*
 * Lists trip types, each row with an icon and a title, and reports the slug of a tapped row to an
 * optional listener. onCreateViewHolder inflates a row, and the ViewHolder binds its views and
 * registers the adapter as the row's click listener. onBindViewHolder picks the icon from the slug
 * and sets the title. onClick turns the tapped row's layout position back into a list entry. The
 * listener is read when a click happens, so it can be set before or after rows exist.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.TripType;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TripTypeRecyclerViewAdapter extends RecyclerView.Adapter<TripTypeRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private List<TripType> tripTypes;
    private OnTripTypeSelectedListener listener;
    private Context context;

    public TripTypeRecyclerViewAdapter(List<TripType> tripTypes) {
        this.tripTypes = tripTypes;
    }

    // Returns the drawable for the trip slug, or -1 when there is none
    private int iconForSlug(String slug) {
        // Each icon serves two slugs: "outstation" gets the same drawable as "round_trip". The
        // comparison is case-sensitive.
        if (slug.equals("round_trip") || slug.equals("outstation")) {
            return 2131232240;
        } else if (slug.equals("one_way_trip") || slug.equals("one_way_outstation")) {
            return 2131232135;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TripType tripType = tripTypes.get(position);

        int iconRes = iconForSlug(tripType.getSlug());
        // Only slugs with a known icon load one through Picasso. For any other slug the ImageView
        // is not updated here.
        if (iconRes != -1) {
            Picasso.get().load(iconRes).into(holder.tripTypeIcon);
        }
        // Names matching "One Way" or "Round Trip" in any letter case are shown in that fixed
        // casing, so "ROUND TRIP" appears as "Round Trip". Other names are shown as given.
        if (tripType.getName().equalsIgnoreCase("One Way")) {
            holder.tripTypeTitle.setText("One Way");
        } else if (tripType.getName().equalsIgnoreCase("Round Trip")) {
            holder.tripTypeTitle.setText("Round Trip");
        } else {
            holder.tripTypeTitle.setText(tripType.getName());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored again each time a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559346, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows, so the adapter can be built with null.
        return tripTypes != null && !tripTypes.isEmpty() ? tripTypes.size() : 0;
    }

    public void setOnTripTypeSelectedListener(OnTripTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The cast expects the row's direct parent to be the RecyclerView. The layout position
        // picks the matching entry in tripTypes.
        int itemPosition = ((RecyclerView) view.getParent()).getChildLayoutPosition(view);

        // Clicks are ignored until a listener is set.
        if (listener != null)
            listener.onTripTypeSelected(tripTypes.get(itemPosition).getSlug());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tripTypeIcon)
        ImageView tripTypeIcon;

        @BindView(R.id.tripTypeTitle)
        TradeGothicTextView tripTypeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener, the adapter itself, serves every row. onClick tells the rows apart by
            // their position.
            itemView.setOnClickListener(TripTypeRecyclerViewAdapter.this);
        }
    }

    /**
     * Receives the slug of the trip type the user tapped.
     */
    public interface OnTripTypeSelectedListener {
        void onTripTypeSelected(String slug);
    }
}
