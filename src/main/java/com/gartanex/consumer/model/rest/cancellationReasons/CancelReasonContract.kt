package com.gartanex.consumer.model.rest.cancellationReasons

/**
 * Data contract provides title and slug.
 */
interface CancelReasonContract {
    /**
     * Text shown to the user for this reason.
     */
    fun getTitle(): String
    /**
     * Identifier sent back instead of the title.
     */
    fun getSlug(): String
}
