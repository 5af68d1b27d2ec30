/*
 * Lists the selected contacts as removable tags. Adapter position i reads list index size - i - 1,
 * so the last entry in the list is drawn first. Each tag shows the contact's display name, or its
 * phone number when the name is missing or empty. Tapping the delete icon or its layout removes
 * that contact from the shared list. It then calls the AddFriendsActivity singleton to refresh the
 * added list, rerun the search and hide the keyboards. The adapter calls no notify method of its
 * own.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.AddFriendsActivity;
import com.gartanex.consumer.model.contacts.ReArrangeContacts;

import java.util.List;

/**
 * Shows the selected contacts as tags, newest first (in reverse order of the list).
 */
public class FriendsListSnappingRecyclerViewAdapter
        extends RecyclerView.Adapter<FriendsListSnappingRecyclerViewAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference, so removals here change it directly.
     */
    private List<ReArrangeContacts> contacts;
    private Context context;

    public FriendsListSnappingRecyclerViewAdapter(Context context, List<ReArrangeContacts> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView txtTitle;
        @BindView(R.id.imageDelete) ImageView imgDelete;
        @BindView(R.id.layoutDelete) LinearLayout layoutDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_item_list_tag, viewGroup, false);
        return new ViewHolder(v);
    }

    private void removeContact(int i, View view) {
        // Example: with 3 contacts, tag position 0 removes index 2, the last entry. i is the
        // position captured when the row was last bound, so it matches the list only while the
        // rows reflect its current size.
        contacts.remove(contacts.size() - i - 1);
        AddFriendsActivity.getInstance().refreshAddedList();
        AddFriendsActivity.getInstance().onSearchChanged();
        AddFriendsActivity.getInstance().hideKeyboards();
    }

    /**
     * These are the same steps as removeContact; the surrounding layout gets its own handler that
     * acts identically to the icon.
     */
    private void removeContactFromLayout(int i, View view) {
        contacts.remove(contacts.size() - i - 1);
        AddFriendsActivity.getInstance().refreshAddedList();
        AddFriendsActivity.getInstance().onSearchChanged();
        AddFriendsActivity.getInstance().hideKeyboards();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {


        // Each branch recomputes the reversed index. The name is used only when it is non-null and
        // non-empty.
        if (contacts.get(contacts.size() - i - 1).getDisplayName() != null &&
                !contacts.get(contacts.size() - i - 1).getDisplayName().toString().isEmpty()) {
            holder.txtTitle.setText(contacts.get(contacts.size() - i - 1).getDisplayName());
        } else {
            // When neither the name nor the number is usable, the text is left as it was, so a
            // recycled holder keeps its previous label.
            if (contacts.get(contacts.size() - i - 1).getNutralisePhoneNumber() != null &&
                    !contacts.get(contacts.size() - i - 1).getNutralisePhoneNumber().isEmpty()) {
                holder.txtTitle.setText(contacts.get(contacts.size() - i - 1).getNutralisePhoneNumber());
            }
        }

        // The listeners are replaced on every bind so that they capture this row's current i.
        holder.imgDelete.setOnClickListener(view -> removeContact(i, view));
        holder.layoutDelete.setOnClickListener(view -> removeContactFromLayout(i, view));
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }


}
