/*
 * Declares suspend calls for reading and saving a booking's language and pet preferences, each
 * returning LanguagePetPrefDetails wrapped in a Result.
 */
package com.gartanex.consumer.clean_arch.data.repository

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails

interface DtsLanguagePetRepository {
    suspend fun fetchLanguagePetDetails(
        bookingId: String,
        userId: String,
        preferenceType: String
    ): Result<LanguagePetPrefDetails>

    /**
     * Every input, including languages and pets, is passed as a single string.
     */
    suspend fun postLanguagePetDetails(
        bookingId: String,
        userId: String,
        preferenceType: String,
        languages: String,
        ruleId: String,
        pets: String,
        catName: String,
        dogName: String
    ): Result<LanguagePetPrefDetails>
}
