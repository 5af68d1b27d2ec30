/*
 * Shows an optional subtitle over a two-column grid of trip types and passes the slug of the one
 * picked to the listener given to the constructor. The constructor stores its arguments before
 * calling init, because init reads all three to fill the subtitle and build the adapter.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.TripTypeRecyclerViewAdapter;
import com.gartanex.consumer.model.rest.config.TripType;

import java.util.List;

public class TripTypeOptionsView extends RelativeLayout {
    @BindView(R.id.sub_text_view)
    TradeGothicTextView subTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String subText;
    private List<TripType> tripTypes;
    private OnTripTypeOptionSelectListener onTripTypeOptionSelectListener;

    public TripTypeOptionsView(Context context, String subText, List<TripType> tripTypes,
                               final OnTripTypeOptionSelectListener onTripTypeOptionSelectListener) {
        super(context);

        this.subText = subText;
        this.tripTypes = tripTypes;
        this.onTripTypeOptionSelectListener = onTripTypeOptionSelectListener;

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.trip_type_options_view, this);
        ButterKnife.bind(this);

        // The subtitle is filled and made VISIBLE only for non-null, non-empty text; otherwise it
        // keeps the layout's own visibility.
        if (subText != null && !subText.isEmpty()) {
            subTextView.setText(subText);
            subTextView.setVisibility(VISIBLE);
        }

        // A span count of 2 lays the trip types out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        TripTypeRecyclerViewAdapter recyclerViewAdapter = new TripTypeRecyclerViewAdapter(tripTypes);
        recyclerViewAdapter.setOnTripTypeSelectedListener(tripTypeSlug -> {
            // A null listener is allowed; the selection is then dropped.
            if (onTripTypeOptionSelectListener != null) {
                onTripTypeOptionSelectListener.onTripTypeOptionSelected(tripTypeSlug);
            }
        });
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    public interface OnTripTypeOptionSelectListener {
        void onTripTypeOptionSelected(String tripTypeSlug);
    }
}
