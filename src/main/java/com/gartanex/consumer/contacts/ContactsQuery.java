/*
 * Builds a contacts-provider query step by step and runs it in find. hasPhoneNumber and the where
 * methods append SQL conditions that find joins with AND. include only chooses which read columns
 * are copied into each Contact, not which rows match. find then folds the phone rows into one
 * Contact per contact id.
 */
package com.gartanex.consumer.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A query over the device's contacts, read from their phone rows: the conditions added narrow it
 * (values go in as selection arguments), include names the fields read, and find returns one
 * Contact per contact, in display-name order, with its phone numbers in row order.
 */
public class ContactsQuery {
    private final ContentResolver resolver;
    /**
     * conditions and arguments must stay in step with the ? marks: each LIKE ? condition adds
     * exactly one argument, while hasPhoneNumber adds a condition with none.
     */
    private final List<String> conditions = new ArrayList<>();
    private final List<String> arguments = new ArrayList<>();
    private final Set<Contact.ContactField> included = EnumSet.noneOf(Contact.ContactField.class);

    ContactsQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public ContactsQuery hasPhoneNumber() {
        conditions.add(Phone.HAS_PHONE_NUMBER + " = 1");
        return this;
    }

    public ContactsQuery include(Contact.ContactField... fields) {
        // Repeated calls add to the set, and a field named twice counts once.
        included.addAll(Arrays.asList(fields));
        return this;
    }

    /** Contacts whose field contains the text, in any case. */
    public ContactsQuery whereTextMatches(Contact.ContactField field, String text) {
        conditions.add(column(field) + " LIKE ?");
        // The text is wrapped in %, so a search for Ann matches Joanna.
        arguments.add("%" + text + "%");
        return this;
    }

    /** Contacts with a number whose field contains the digits given. */
    public ContactsQuery whereNumberMatches(Contact.ContactField field, String number) {
        conditions.add(column(field) + " LIKE ?");
        arguments.add("%" + number + "%");
        return this;
    }

    public List<Contact> find() {
        // With no conditions the selection is null, so every phone row is read and the argument
        // array is empty.
        String selection = conditions.isEmpty() ? null : String.join(" AND ", conditions);
        // All five columns are always fetched; the indexes 0 to 4 used below follow this array's
        // order.
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI};
        // LinkedHashMap keeps first-seen order, so contacts come out in the cursor's name order. A
        // contact with two numbers gives two rows with one CONTACT_ID and ends up as one Contact
        // with two PhoneNumber entries.
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(Phone.CONTENT_URI, projection, selection,
                arguments.toArray(new String[0]), Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor reads as no rows and gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Contact contact = contacts.get(id);
                // Name and photo are copied from the contact's first row only; later rows just add
                // numbers.
                if (contact == null) {
                    contact = new Contact();
                    if (included.contains(Contact.ContactField.DisplayName)) contact.setDisplayName(cursor.getString(1));
                    if (included.contains(Contact.ContactField.PhotoUri)) contact.setPhotoUri(cursor.getString(4));
                    contacts.put(id, contact);
                }
                contact.addPhoneNumber(new Contact.PhoneNumber(
                        included.contains(Contact.ContactField.PhoneNumber) ? cursor.getString(2) : null,
                        included.contains(Contact.ContactField.PhoneNormalizedNumber) ? cursor.getString(3) : null));
            }
        }
        return new ArrayList<>(contacts.values());
    }

    private static String column(Contact.ContactField field) {
        switch (field) {
            case DisplayName:
                return Phone.DISPLAY_NAME;
            case PhoneNumber:
                return Phone.NUMBER;
            case PhoneNormalizedNumber:
                return Phone.NORMALIZED_NUMBER;
            default:
                return Phone.PHOTO_URI;
        }
    }
}
