/*
 * Shows a checklist of additional issues and keeps the picked ones in the selectedIssues list
 * handed in by the caller. onClick adds to and removes from that list in place, so the caller's
 * list changes as the user taps. Each whole row is clickable and routed to onClick, which toggles
 * membership of that row's issue and ticks or clears the box directly instead of rebinding.
 * onBindViewHolder redraws the tick from the same list, and getSelectedIssues returns a fresh copy
 * that later taps do not alter.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.ArrayList;
import java.util.List;

public class AdditionalIssueRecyclerViewAdapter extends RecyclerView.Adapter<AdditionalIssueRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<AdditionalIssue> issues;
    private List<AdditionalIssue> selectedIssues;

    public AdditionalIssueRecyclerViewAdapter(Context context, List<AdditionalIssue> issues, List<AdditionalIssue> selectedIssues) {
        this.context = context;
        this.issues = issues;
        this.selectedIssues = selectedIssues;
    }

    public List<AdditionalIssue> getSelectedIssues() {
        return new ArrayList<>(selectedIssues);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AdditionalIssue issue = issues.get(position);
        holder.issueName.setText(issue.getIssue());
        // With a null or empty selection the checkbox is cleared, so a reused row shows no stale
        // tick.
        if (selectedIssues != null && !selectedIssues.isEmpty()) {
            // Membership is decided by the list's contains, so it relies on AdditionalIssue's
            // equals; an issue equal to a selected one shows as ticked.
            if (selectedIssues.contains(issue)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View theView = inflater.inflate(R.layout.item_additional_issue, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public int getItemCount() {
        // A null issue list counts as zero rows rather than throwing.
        return issues != null ? issues.size() : 0;
    }

    @Override
    public void onClick(View v) {
        RecyclerView recyclerView = (RecyclerView) v.getParent();
        Integer position = recyclerView.getChildLayoutPosition(v);
        AdditionalIssue issue = issues.get(position);
        ViewHolder holder = (ViewHolder) recyclerView.getChildViewHolder(v);
        // Unlike binding, this needs selectedIssues to be non-null. Tapping a ticked row removes
        // its issue and clears the box; tapping an unticked row adds the issue and ticks the box.
        if (selectedIssues.contains(issue)) {
            selectedIssues.remove(issue);
            holder.checkBox.setChecked(false);
        } else {
            selectedIssues.add(issue);
            holder.checkBox.setChecked(true);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.issue_name)
        TradeGothicTextView issueName;

        @BindView(R.id.check_box)
        AppCompatCheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(AdditionalIssueRecyclerViewAdapter.this);
        }
    }
}
