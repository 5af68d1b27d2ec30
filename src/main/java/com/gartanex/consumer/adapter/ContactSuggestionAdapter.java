/*
 * Keeps each contact's picked state on the contact itself, through its show flag, and draws every
 * row's mark from that flag. A tap flips the flag and tells the activity to add or remove the
 * contact. The activity's own count of added contacts decides whether another pick is allowed.
 * After every tap, all rows are redrawn, so the marks stay in step with the flags.
 */
package com.gartanex.consumer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.AddFriendsActivity;
import com.gartanex.consumer.model.contacts.ReArrangeContacts;

import java.util.List;

/**
 * The device contacts on the add-friends screen: each row shows a contact's name and number and
 * whether it is picked; a tap picks it (while fewer than eight are picked) or drops it.
 */
public class ContactSuggestionAdapter extends BaseAdapter {
    private final AddFriendsActivity activity;
    private final List<ReArrangeContacts> contacts;

    public ContactSuggestionAdapter(AddFriendsActivity activity, List<ReArrangeContacts> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public ReArrangeContacts getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds another contact's views, so every field and the click
        // listener are set again on each call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_contact_suggestion, parent, false);
        ReArrangeContacts contact = contacts.get(position);
        ((TextView) row.findViewById(R.id.contactName)).setText(contact.getDisplayName());
        ((TextView) row.findViewById(R.id.contactNumber)).setText(contact.getPhoneNumber());
        // A null show flag counts as not picked.
        boolean picked = Boolean.TRUE.equals(contact.getShow());
        ((ImageView) row.findViewById(R.id.contactPicked)).setImageResource(picked ? R.drawable.ic_circle_add : R.drawable.ic_unchecked);
        // The listener captures the contact bound now, so a reused row never acts on its earlier
        // contact.
        row.setOnClickListener(v -> onContactTapped(contact));
        return row;
    }

    private void onContactTapped(ReArrangeContacts contact) {
        if (Boolean.TRUE.equals(contact.getShow())) {
            contact.setShow(false);
            activity.removeContact(contact);
        } else if (activity.getAddedContactsCount() < 8) {
            contact.setShow(true);
            activity.addContact(contact);
        } else {
            activity.showLimitMessage();
        }
        notifyDataSetChanged();
    }
}
