package com.gartanex.consumer.model;

/**
 * A row of the secure-my-drives list: its title alone.
 */
public class DUSecureListItem {

    /**
     * Set once in the constructor; no setter is shown.
     */
    String title;

    public DUSecureListItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
