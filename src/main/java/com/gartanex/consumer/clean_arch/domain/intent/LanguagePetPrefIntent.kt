/*
 * Sealed set of requests for the language and pet preference flow: check whether details exist,
 * fetch them, or post them. Every field is nullable and defaults to null, so callers set only the
 * fields that apply.
 */
package com.gartanex.consumer.clean_arch.domain.intent

sealed class LanguagePetPrefIntent {
    data class CheckLanguagePetDetailsAvailable(
        val bookingId: String? = null,
        val userId: String? = null,
        val preferenceType: String? = null
    ) : LanguagePetPrefIntent()

    data class FetchLanguagePetDetails(
        val bookingId: String? = null,
        val userId: String? = null,
        val preferenceType: String? = null
    ) : LanguagePetPrefIntent()

    /**
     * Carries the chosen languages, pets and pet names as plain strings, plus a rule id.
     */
    data class PostLanguagePetDetails(
        val bookingId: String? = null,
        val userId: String? = null,
        val preferenceType: String? = null,
        val languages: String? = null,
        val ruleId:String? = null,
        val pets: String? = null,
        val catName: String?=null,
        val dogName: String?=null,
    ) : LanguagePetPrefIntent()

}
