/*
 * Shows a list of rule strings in a RecyclerView, one per row. onCreateViewHolder inflates a row
 * with the context passed to the constructor, and the ViewHolder binds its text view through
 * ButterKnife. onBindViewHolder then copies the string at the row's position into that view. The
 * row count is the list size.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import java.util.List;

public class RulesRecyclerViewAdapter extends RecyclerView.Adapter<RulesRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is kept by reference and read directly by getItemCount and onBindViewHolder, so it
     * must not be null.
     */
    private List<String> ruleTexts;
    private Context context;

    public RulesRecyclerViewAdapter(Context context, List<String> ruleTexts) {
        this.context = context;
        this.ruleTexts = ruleTexts;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rulesText.setText(ruleTexts.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the constructor's context, not the parent's. attachToRoot is false because the
        // RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(2131559343, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ruleTexts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCancellationRule)
        TextView rulesText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills rulesText from this row's view tree.
            ButterKnife.bind(this, itemView);
        }
    }
}
