/*
 * Wraps the two language and pet preference calls for a booking in Kotlin Result values. Each
 * method makes one ApiCallService call and returns success only when the HTTP response succeeded,
 * has a body, and that body's status equals "success" ignoring case. A body with any other status
 * becomes an ErrorWithBodyException that carries the body, so its error details reach the caller.
 * A failed response, a missing body or any Exception thrown during the call all end in an
 * ErrorWithBodyException holding a DtsDefaultResponse with a generic error title. The class keeps
 * no state beyond the injected service.
 */
package com.gartanex.consumer.clean_arch.data.repository

import app.viewmodel.dts.ErrorWithBodyException
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse
import com.gartanex.consumer.rest.ApiCallService

class DtsLanguagePetRepositoryImpl constructor(private val apiCallService: ApiCallService) : DtsLanguagePetRepository {

    override suspend fun fetchLanguagePetDetails(
        bookingId: String,
        userId: String,
        preferenceType: String
    ): Result<LanguagePetPrefDetails> {
        try {
            val response =
                apiCallService.fetchLanguagePetDetails(bookingId, userId, preferenceType)
            // A non-2xx response or a 2xx response without a body skips straight to the generic
            // failure below. The status field is read only when both checks pass.
            if (response.isSuccessful && response.body() != null) {
                // Because case is ignored, "SUCCESS" also counts as success. Any other status
                // still returns the server's body, wrapped as an error.
                return if (response.body()!!.status.equals("success", ignoreCase = true)) {
                    Result.success(response.body()!!)
                } else {
                    Result.failure(ErrorWithBodyException(response.body()))
                }
            }
            // Reached when the HTTP call failed or returned an empty body.
            return Result.failure(
                ErrorWithBodyException(
                    DtsDefaultResponse(
                        dtsErrorResponse = DtsErrorResponse(
                            errorTitle = "Something went wrong!!"
                        )
                    )
                )
            )
        } catch (e: Exception) {
        }
        // Reached only when the call threw an Exception, since every path inside the try returns.
        // The caught exception is not passed on, so the caller gets the same generic error as for
        // a bad response.
        return Result.failure(
            ErrorWithBodyException(
                DtsDefaultResponse(
                    dtsErrorResponse = DtsErrorResponse(
                        errorTitle = "Something went wrong!!"
                    )
                )
            )
        )
    }

    /**
     * Sends the languages, rule id, pet details and pet names for the booking and user. The result
     * follows the same success and failure rules as fetchLanguagePetDetails.
     */
    override suspend fun postLanguagePetDetails(
        bookingId: String,
        userId: String,
        preferenceType: String,
        languages: String,
        ruleId: String,
        pets: String,
        catName: String,
        dogName: String
    ): Result<LanguagePetPrefDetails> {
        try {
            val response = apiCallService.postLanguagePetDetails(
                bookingId,
                userId,
                preferenceType,
                languages,
                ruleId,
                pets,
                catName,
                dogName
            )
            if (response.isSuccessful && response.body() != null) {
                return if (response.body()!!.status.equals("success", ignoreCase = true)) {
                    Result.success(response.body()!!)
                } else {
                    Result.failure(ErrorWithBodyException(response.body()))
                }

            }
            return Result.failure(
                ErrorWithBodyException(
                    DtsDefaultResponse(
                        dtsErrorResponse = DtsErrorResponse(
                            errorTitle = "Something went wrong!!"
                        )
                    )
                )
            )
        } catch (e: Exception) {
        }
        return Result.failure(
            ErrorWithBodyException(
                DtsDefaultResponse(
                    dtsErrorResponse = DtsErrorResponse(
                        errorTitle = "Something went wrong!!"
                    )
                )
            )
        )
    }
}
