package com.gartanex.consumer.repository

import com.gartanex.consumer.rest.DURestServiceNew

/**
 * The rating calls of the add-on services, made through DURestServiceNew.
 */
class FeedbackRepository(private val service: DURestServiceNew) {

    /**
     * this.service is needed here because the parameter named service shadows the field.
     */
    suspend fun getAddOnServiceDetails(id: String, service: String) =
        this.service.getAddOnServiceDetails(id, service)

    /**
     * objectId is the rated order's id and rating the stars given; both go out as form fields.
     */
    suspend fun submitUnifiedRating(service: String, objectId: Int, rating: Int, feedbackReasons: String, comments: String) =
        this.service.submitUnifiedRatingDetails(service, objectId, rating, feedbackReasons, comments)
}
