/*
 * Shows a list of preset top-up amounts, each row reading the rupee symbol followed by the number,
 * and reports a tapped amount to one listener as a string. Each ViewHolder registers the adapter
 * itself as the click handler for its row background, so every tap goes through onClick. onClick
 * finds the row's list position from the RecyclerView, resets and then stores that amount in
 * selectedAmount, and forwards it. setOnItemClickListener must be called before any row is tapped,
 * since onClick calls the listener without a null check.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import logging.AppLogger;

import java.util.List;

public class AddMoneyOptionsRecyclerViewAdapter extends RecyclerView.Adapter<AddMoneyOptionsRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<Integer> amounts;
    private int selectedAmount = 0;

    private OnItemClickListener listener;

    public AddMoneyOptionsRecyclerViewAdapter(Context context, List<Integer> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    /**
     * The only adapter state this changes is putting selectedAmount back to 0; onClick calls it
     * just before storing the newly tapped amount.
     */
    public void resetSelection(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
        }
        selectedAmount = 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // For an amount of 500 the row shows the rupee symbol string immediately followed by 500,
        // with no space between them.
        holder.addMoneyAmount.setText(context.getString(R.string.Rupee_symbol)+ String.valueOf(amounts.get(position)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View theView = inflater.inflate(R.layout.item_add_money_options, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    public interface OnItemClickListener {
        void onItemClick(String value);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void verifyChildViews(String value, RecyclerView recyclerView) {
        // A null value throws here, and an empty one does nothing. Otherwise the string resource
        // read from context is put in front of the value unless the value already starts with it.
        if (!value.isEmpty()) {
            if (!value.startsWith(context.getString(2132018833))) {
                value = context.getString(2132018833) + value;
            }
            for (int i = 0; i < getItemCount(); i++) {
                try {
                    View childView = recyclerView.getChildAt(i);
                } catch (Exception ex) {
                    AppLogger.log("View Exception %s",ex.toString());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is a row background, so this cast needs that background to be the row's
        // root view, sitting directly inside the RecyclerView.
        RecyclerView recyclerView =(RecyclerView)v.getParent();
        ViewHolder holder = (ViewHolder)recyclerView.getChildViewHolder(v);
        resetSelection(recyclerView);

        Integer position = recyclerView.getChildLayoutPosition(v);
        selectedAmount = amounts.get(position);
        listener.onItemClick(String.valueOf(selectedAmount));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addMoneyAmount)
        TextView addMoneyAmount;
        @BindView(R.id.addMoneyItemBackground)
        RelativeLayout addMoneyItemBackground;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addMoneyItemBackground.setOnClickListener(AddMoneyOptionsRecyclerViewAdapter.this);
        }
    }
}
