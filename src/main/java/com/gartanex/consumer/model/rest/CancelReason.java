package com.gartanex.consumer.model.rest;

import com.gartanex.consumer.model.rest.cancellationReasons.CancelReasonContract;

/**
 * A cancellation reason as the cancel dialogs list it, whatever booking status it came from.
 */
public class CancelReason implements CancelReasonContract {
    private final String title;
    private final String slug;

    /**
     * Immutable once built: title and slug are final and kept exactly as passed, null included.
     */
    public CancelReason(String title, String slug) {
        this.title = title;
        this.slug = slug;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSlug() {
        return slug;
    }
}
