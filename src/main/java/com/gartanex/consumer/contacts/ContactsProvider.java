package com.gartanex.consumer.contacts;

import com.gartanex.consumer.AppController;

/**
 * Entry point of the device-contacts queries: each query reads the contacts through the app's
 * content resolver.
 */
public final class ContactsProvider {
    private ContactsProvider() {
    }

    /**
     * Each call gives a fresh query with no conditions or fields; a query keeps what is added to
     * it.
     */
    public static ContactsQuery newQuery() {
        return new ContactsQuery(AppController.getInstance().getContentResolver());
    }
}
