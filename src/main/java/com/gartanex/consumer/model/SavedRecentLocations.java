package com.gartanex.consumer.model;

import java.util.List;

/**
 * The recent locations as they are kept in the preferences, wrapped so Gson can read the list back.
 */
public class SavedRecentLocations {
    /**
     * Gson fills this field by name when the saved JSON is read back; an entry without it leaves
     * it null.
     */
    private List<RecentLocation> recentLocations;

    public SavedRecentLocations(List<RecentLocation> recentLocations) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.recentLocations = recentLocations;
    }

    public List<RecentLocation> getRecentLocations() {
        return recentLocations;
    }
}
