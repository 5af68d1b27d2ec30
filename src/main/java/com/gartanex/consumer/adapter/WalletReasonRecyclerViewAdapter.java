/*
 * Shows a list of reason strings, one per row, with a separator under every row except the last.
 * The adapter inflates rows with the context given at construction, and the ViewHolder binds the
 * text and separator views through ButterKnife. onBindViewHolder sets the text and decides the
 * separator's visibility from the row's position against the list size.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class WalletReasonRecyclerViewAdapter extends RecyclerView.Adapter<WalletReasonRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is kept by reference and must not be null, because every adapter method reads it
     * directly.
     */
    private List<String> reasons;
    private Context context;

    public WalletReasonRecyclerViewAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.reasonText.setText(reasons.get(position));
        // Only the last position hides the separator. With three reasons, positions 0 and 1 show
        // it and position 2 hides it. The else branch must set VISIBLE because a recycled holder
        // that was last may be rebound to an earlier position.
        if(position == reasons.size() - 1){
            holder.reasonSeparator.setVisibility(View.GONE);
        }else{
            holder.reasonSeparator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the stored context. attachToRoot is false so the RecyclerView can add the row view
        // itself.
        View view = LayoutInflater.from(context).inflate(2131559347, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return reasons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reasonText)
        TradeGothicTextView reasonText;

        @BindView(R.id.reasonSeparator)
        View reasonSeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
