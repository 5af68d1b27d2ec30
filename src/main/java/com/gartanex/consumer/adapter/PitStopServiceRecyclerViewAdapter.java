/*
 * Shows car services as selectable tiles with a name, a price, a details link and borders, and
 * reports taps to an OnServiceActionListener. The adapter keeps one selectedService, and binding
 * draws it bold in the selection color and every other service plain. A tile tap goes through
 * onClick, which reports and records the service, resets the laid-out tiles and highlights the
 * tapped one directly. A details tap reports onDetailsClick instead, and performItemClick selects
 * a service from code along the same path.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.pitstop.CarServiceType;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class PitStopServiceRecyclerViewAdapter extends RecyclerView.Adapter<PitStopServiceRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<CarServiceType> services;
    /**
     * Matched with equals during binding; null highlights nothing.
     */
    private CarServiceType selectedService;

    private OnServiceActionListener listener;

    public PitStopServiceRecyclerViewAdapter(Context context, List<CarServiceType> services, OnServiceActionListener listener) {
        this.context = context;
        this.services = services;
        this.listener = listener;
    }

    /**
     * Walks the children currently laid out; tiles that are not attached are restyled when they
     * are bound.
     */
    public void resetItemStyles(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ViewHolder viewHolder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // Mirrors the unselected branch of onBindViewHolder. Keep the two in step, or restyled
            // tiles and freshly bound tiles will look different.
            viewHolder.serviceName.setTextColor(ContextCompat.getColor(context, 2131101323));
            viewHolder.servicePrice.setTextColor(Color.BLACK);
            // Typeface.create derives a normal face from the current one. The two-argument
            // setTypeface with NORMAL would leave an already bold face bold.
            viewHolder.serviceName.setTypeface(Typeface.create(viewHolder.serviceName.getTypeface(), Typeface.NORMAL));
            viewHolder.servicePrice.setTypeface(Typeface.create(viewHolder.servicePrice.getTypeface(), Typeface.NORMAL));

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarServiceType service = services.get(position);
        holder.serviceName.setText(service.getName());
        holder.servicePrice.setText(service.getAmount());
        // Both branches set color and weight because holders are recycled. Without this, a tile
        // bound bold would stay bold for the next service.
        if (selectedService != null && selectedService.equals(service)) {
            holder.serviceName.setTextColor(ContextCompat.getColor(context, 2131099783));
            holder.servicePrice.setTextColor(ContextCompat.getColor(context, 2131099783));
            holder.serviceName.setTypeface(holder.serviceName.getTypeface(), Typeface.BOLD);
            holder.servicePrice.setTypeface(holder.servicePrice.getTypeface(), Typeface.BOLD);
        } else {
            holder.serviceName.setTextColor(ContextCompat.getColor(context, 2131101323));
            holder.servicePrice.setTextColor(Color.BLACK);
            holder.serviceName.setTypeface(Typeface.create(holder.serviceName.getTypeface(), Typeface.NORMAL));
            holder.servicePrice.setTypeface(Typeface.create(holder.servicePrice.getTypeface(), Typeface.NORMAL));
        }

        // Hides the bottom border on the last item and, when the count is even, on the one before
        // it. With 6 services positions 4 and 5 hide it; with 5 services only position 4 does.
        if (position != services.size() - 1 && (services.size() % 2 != 0 || position != services.size() - 2)) {
            holder.bottomBorder.setVisibility(View.VISIBLE);
        } else {
            holder.bottomBorder.setVisibility(View.GONE);
        }
        // Even positions show the side border and odd positions hide it.
        if (position % 2 != 0) {
            holder.sideBorder.setVisibility(View.GONE);
        } else {
            holder.sideBorder.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the link's space in the layout.
        if ((service.getAmountSplit() != null && !service.getAmountSplit().isEmpty())
                || (service.getDetailsText() != null && !service.getDetailsText().isEmpty())) {
            holder.detailsButton.setVisibility(View.VISIBLE);
        } else {
            holder.detailsButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131559339, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    /**
     * Looks up the tile by adapter position. A tile that is not laid out is selected without a
     * click and highlighted when it is bound; an absent service selects nothing.
     */
    public void performItemClick(@NonNull RecyclerView recyclerView, @NonNull CarServiceType service) {
        int index = services.indexOf(service);
        RecyclerView.ViewHolder itemHolder = recyclerView.findViewHolderForAdapterPosition(index);
        if (itemHolder != null) {
            // performClick runs onClick, so a laid-out tile gets the same listener call, selection
            // and restyle as a real tap.
            itemHolder.itemView.performClick();
        } else if (index >= 0) {
            listener.onServiceSelect(service);
            selectedService = service;
            // Rebinds just that position, which draws the new selection once it is bound.
            notifyItemChanged(index);
        }
    }

    @Override
    public void onClick(View view) {
        // The adapter listens to both the tile and its details link, so the view id tells them
        // apart.
        if (view.getId() != R.id.tv_pitstop_service_details) {
            RecyclerView rv = (RecyclerView) view.getParent();
            PitStopServiceRecyclerViewAdapter.ViewHolder holder = (PitStopServiceRecyclerViewAdapter.ViewHolder) rv.getChildViewHolder(view);
            int position = rv.getChildLayoutPosition(view);
            //noinspection ConstantConditions
            listener.onServiceSelect(services.get(position));
            selectedService = services.get(position);
            // The reset comes first because it unbolds every attached tile, the tapped one
            // included, before that one is made bold.
            resetItemStyles(rv);
            holder.serviceName.setTextColor(ContextCompat.getColor(context, 2131099783));
            holder.servicePrice.setTextColor(ContextCompat.getColor(context, 2131099783));
            holder.serviceName.setTypeface(holder.serviceName.getTypeface(), Typeface.BOLD);
            holder.servicePrice.setTypeface(holder.servicePrice.getTypeface(), Typeface.BOLD);
        }else {
            // The details link sits two levels below the item view, so changing the nesting of the
            // item layout breaks this lookup.
            View item =(View) view.getParent().getParent();
            RecyclerView rv =(RecyclerView) item.getParent();
            int position =rv.getChildLayoutPosition(item);
            //noinspection ConstantConditions
            listener.onDetailsClick(services.get(position));
        }
    }

    public interface OnServiceActionListener {
        void onServiceSelect(@NonNull CarServiceType service);

        void onDetailsClick(@NonNull CarServiceType service);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pitstop_service_name)
        TradeGothicTextView serviceName;
        @BindView(R.id.tv_pitstop_price_value)
        TradeGothicTextView servicePrice;
        @BindView(R.id.tv_pitstop_service_details)
        TradeGothicTextView detailsButton;
        @BindView(R.id.bottom_border)
        View bottomBorder;
        @BindView(R.id.side_border)
        View sideBorder;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registering the adapter as the listener on both views routes every tap to onClick.
            itemView.setOnClickListener(PitStopServiceRecyclerViewAdapter.this);

            detailsButton.setOnClickListener(PitStopServiceRecyclerViewAdapter.this);
        }
    }

}
