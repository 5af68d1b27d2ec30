package com.gartanex.consumer.contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * One device contact as a ContactsQuery finds it: its display name, photo and phone numbers (only
 * the fields the query was asked to include are filled).
 */
public class Contact {

    /** The fields a ContactsQuery can read and match on. */
    public enum ContactField {
        /**
         * ContactsQuery maps each field to one phone-row column.
         */
        DisplayName,
        PhoneNumber,
        PhoneNormalizedNumber,
        PhotoUri
    }

    /** One phone number of a contact, as typed and in its normalized (E.164) form. */
    public static class PhoneNumber {
        /**
         * Either number is null when the query did not include its field.
         */
        private final String number;
        private final String normalizedNumber;

        PhoneNumber(String number, String normalizedNumber) {
            this.number = number;
            this.normalizedNumber = normalizedNumber;
        }

        public String getNumber() {
            return number;
        }

        public String getNormalizedNumber() {
            return normalizedNumber;
        }
    }

    /**
     * Null unless DisplayName was included; photoUri likewise needs PhotoUri.
     */
    private String displayName;
    private String photoUri;
    /**
     * One entry per phone row of the contact; never null.
     */
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Package-private: only the contacts package fills a contact.
     */
    void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    void addPhoneNumber(PhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }
}
