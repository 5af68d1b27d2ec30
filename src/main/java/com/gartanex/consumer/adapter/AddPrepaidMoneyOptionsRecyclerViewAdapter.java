/*
 * Lists preset prepaid top-up amounts and hands the tapped one to a single listener as a plain
 * number string. Every row background has the adapter as its click handler, so onClick maps the
 * tapped view to its layout position, reads that amount and forwards it. Unlike the add-money
 * adapter, there is no selection reset step before the amount is stored. setOnItemClickListener
 * must run before the first tap, because the listener is called without a null check.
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

import java.util.List;

public class AddPrepaidMoneyOptionsRecyclerViewAdapter extends RecyclerView.Adapter<AddPrepaidMoneyOptionsRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<Integer> amounts;
    private int selectedAmount = 0;

    private OnItemClickListener listener;

    public AddPrepaidMoneyOptionsRecyclerViewAdapter(Context context, List<Integer> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An amount of 200 shows as a plus sign, then the rupee symbol string, then 200, with no
        // spaces; the listener later receives just "200".
        holder.addMoneyAmount.setText("+"+context.getString(R.string.Rupee_symbol)+ String.valueOf(amounts.get(position)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View theView = inflater.inflate(R.layout.item_add_prepaid_money_options, parent, false);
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


    @Override
    public void onClick(View v) {
        // Requires the tapped background to be a direct child of the RecyclerView, that is, the
        // root of the row layout.
        RecyclerView recyclerView =(RecyclerView)v.getParent();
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
            addMoneyItemBackground.setOnClickListener(AddPrepaidMoneyOptionsRecyclerViewAdapter.this);
        }
    }
}
