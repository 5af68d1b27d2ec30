/*
 * Turns each booking-tracking call on ApiCallService into one of three result shapes for callers.
 * The plain Flow methods emit the raw Retrofit Response once and leave status checks to whoever
 * collects it. The SafeApiCall methods emit Loading first, then a Success or an Error. That choice
 * rests on the HTTP status, a non-null body and a body status of "success". The suspend methods
 * return a Result, catching exceptions and turning any unsuccessful or empty response into a
 * failure; the only state is the injected service, so calls need no particular order.
 */
package app.viewmodel.dts

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.clean_arch.data.model.dts.BaseResponse
import com.gartanex.consumer.clean_arch.data.model.dts.ChangeServiceTypeResponse
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.common.SurveyResponseModel
import com.gartanex.consumer.model.dts.BookingTrackingV3ResponseModel
import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import com.gartanex.consumer.model.rest.booking.DtsErrorResponse
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.newbooking.BookingDetail
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import com.gartanex.consumer.repository.BookingTrackingRepository
import com.gartanex.consumer.rest.ApiCallService
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Repository implementation for booking and tracking operations.
 * Implements the BookingTrackingRepository interface with Kotlin Flow support.
 */
class BookingTrackingRepositoryImpl(
    private val apiCallService: ApiCallService
) : BookingTrackingRepository {

    /**
     * Returns the injected service instance itself, giving callers direct access to endpoints not
     * wrapped in this class.
     */
    fun getApiService(): ApiCallService = apiCallService

    /**
     * Each collection of this cold flow runs the request again. The Response is emitted whatever
     * its HTTP code, so a 4xx or 5xx still arrives as a value. The catch operator rethrows, so an
     * exception from the call ends the flow with that exception at the collector.
     */
    override fun getBookingDetails(bookingId: String): Flow<Response<BookingTrackingV3ResponseModel>> = flow {
        val response = apiCallService.getBookingDetails(bookingId)
        emit(response)
    }.catch { e ->
        throw e
    }

    /**
     * All five strings are forwarded unchanged in declaration order; cancelAll travels as a
     * String, and the response is emitted without checking isSuccessful.
     */
    override fun cancelBooking(
        userId: String,
        bookingId: String,
        cancellationReason: String,
        comments: String,
        cancelAll: String
    ): Flow<Response<CancelBookingResponse>> = flow {
        val response = apiCallService.cancelBooking(
            userId,
            bookingId,
            cancellationReason,
            comments,
            cancelAll
        )
        emit(response)
    }.catch { e ->
        throw e
    }

    /**
     * Same pass-through as cancelBooking with getChoices placed third; the body type
     * CancellationAbResponse is shared with confirmCancelChoice.
     */
    override fun cancelBookingAb(
        userId: String,
        bookingId: String,
        getChoices: String,
        cancellationReason: String,
        comments: String,
        cancelAll: String
    ): Flow<Response<CancellationAbResponse>> = flow {
        val response = apiCallService.cancelBookingAb(
            userId,
            bookingId,
            getChoices,
            cancellationReason,
            comments,
            cancelAll
        )
        emit(response)
    }.catch { e ->
        throw e
    }

    /**
     * Sends the chosen action for the booking and emits the CancellationAbResponse as received,
     * leaving interpretation of the body to the collector.
     */
    override fun confirmCancelChoice(
        userId: String,
        bookingId: String,
        action: String,
        cancellationReason: String
    ): Flow<Response<CancellationAbResponse>> = flow {
        val response = apiCallService.confirmCancelChoice(
            userId,
            bookingId,
            action,
            cancellationReason
        )
        emit(response)
    }.catch { e ->
        throw e
    }

    /**
     * Coordinates arrive as strings and are passed on with no parsing or range check, so their
     * format is the caller's responsibility.
     */
    override fun updateWaypoint(
        bookingId: String,
        wayPointLocality: String,
        wayPointAddress: String,
        wayPointLatitude: String,
        wayPointLongitude: String
    ): Flow<Response<BookingResponse>> = flow {
        val response = apiCallService.updateWaypoint(
            bookingId,
            wayPointLocality,
            wayPointAddress,
            wayPointLatitude,
            wayPointLongitude
        )
        emit(response)
    }.catch { e ->
        throw e
    }

    /**
     * pickupDateTime is forwarded as an unparsed string in whatever format the caller supplies.
     */
    override fun rescheduleBooking(
        bookingId: String,
        pickupDateTime: String
    ): Flow<Response<RescheduleResponsePojo>> = flow {
        val response = apiCallService.rescheduleBooking(bookingId, pickupDateTime)
        emit(response)
    }.catch { e ->
        throw e
    }

    override fun changeBookingType(
        bookingId: String,
        bookingType: String,
        src: Int
    ): Flow<SafeApiCall<ChangeBookingTypeResponse>> = flow {
        // Loading goes out before the request so a collector can show progress. If the call
        // throws, no Error follows; the exception reaches the collector instead.
        emit(SafeApiCall.Loading)
        val response = apiCallService.changeBookingType(bookingId, bookingType, src)
        val result = response.body()
        if (result != null) {
            // The label is set on any non-null body, including failed ones, so an Error carries it
            // too. For example, src 1 gives "1 Hr", src 3 gives "3 Hrs" and src 0 gives "0 Hrs".
            result.selectedNumHrs = "$src ${if (src == 1) "Hr" else "Hrs"}"
        }
        // The status match is exact and case-sensitive, so "SUCCESS" goes to Error. The Error
        // keeps the body, or null, for the caller to read. Its throwable message is the server
        // message or a fixed fallback text.
        if (response.isSuccessful && result != null && result.status == "success") {
            emit(SafeApiCall.Success(result))
        } else {
            emit(SafeApiCall.Error(Throwable(result?.message ?: "Something went wrong!!"), result))
        }
    }.catch { e ->
        throw e
    }

    override fun getChangeBookingTypeInfo(
        bookingId: String,
        bookingType: String,
        src: Int
    ): Flow<SafeApiCall<ChangeBookingTypeResponse>> = flow {
        emit(SafeApiCall.Loading)
        // Same Loading, Success or Error sequence as changeBookingType, but the body is left
        // untouched, so selectedNumHrs holds whatever the server sent.
        val response = apiCallService.getChangeBookingTypeInfo(bookingId, bookingType, src)
        val result = response.body()
        if (response.isSuccessful && result != null && result.status == "success") {
            emit(SafeApiCall.Success(result))
        } else {
            emit(SafeApiCall.Error(Throwable(result?.message ?: "Something went wrong!!"), result))
        }
    }.catch { e ->
        throw e
    }

    override fun getChangeBookingType(bookingId: String): Flow<SafeApiCall<ChangeBookingTypeResponse>> = flow {
        emit(SafeApiCall.Loading)
        // The request goes through apiCallService.reportDriver with a BookingDetail built from
        // bookingId, and its body is read as a ChangeBookingTypeResponse for the status check.
        val response = apiCallService.reportDriver(BookingDetail(bookingId))
        val result = response.body()
        if (response.isSuccessful && result != null && result.status == "success") {
            emit(SafeApiCall.Success(result))
        } else {
            emit(SafeApiCall.Error(Throwable(result?.message ?: "Something went wrong!!"), result))
        }
    }.catch { e ->
        throw e
    }

    /**
     * surveyData is sent as the request object and the raw Response is emitted for the collector
     * to inspect.
     */
    override fun submitSurvey(surveyData: SurveyData): Flow<Response<SurveyResponseModel>> = flow {
        val response = apiCallService.submitSurveyResponse(surveyData)
        emit(response)
    }.catch { e ->
        throw e
    }

    override fun updatePaymentMode(
        bookingId: String,
        paymentMode: String
    ): Flow<Response<PaymentResponse>> = flow {
        // Both values are forwarded as strings; no check is made on paymentMode before sending.
        val response = apiCallService.updatePaymentMode(bookingId, paymentMode)
        emit(response)
    }.catch { e ->
        throw e
    }

    override fun addOptionalFare(
        bookingId: String,
        source: String,
        ctAction: String?
    ): Flow<SafeApiCall<AddOptionalFareResponse>> = flow {
        emit(SafeApiCall.Loading)
        // Only bookingId reaches the server, while source and ctAction stay local.
        val response = apiCallService.addOptionalFare(bookingId)
        val result = response.body()
        // source and ctAction are copied onto the body so they travel with the result to the
        // collector, on Success and Error alike. A null ctAction overwrites any value the server
        // put there.
        if (result != null) {
            result.source = source
            result.ctAction = ctAction
        }

        if (response.isSuccessful && result != null && result.status == "success") {
            emit(SafeApiCall.Success(result))
        } else {
            emit(SafeApiCall.Error(Throwable(result?.message ?: "Something went wrong!!"), result))
        }
    }.catch { e ->
        throw e
    }

    override fun setOptionalFare(
        bookingId: String,
        optionalFare: String,
        allowAllDrivers: String,
        toggle: Boolean?,
        isAllowedAllDrivers: Boolean?,
        action: String?
    ): Flow<SafeApiCall<SetAdditionalFareResponse>> = flow {
        emit(SafeApiCall.Loading)
        // A null toggle or isAllowedAllDrivers becomes false before sending, while a null action
        // is passed through as null.
        val response = apiCallService.setOptionalFare(
            bookingId,
            optionalFare,
            allowAllDrivers,
            toggle ?: false,
            isAllowedAllDrivers ?: false,
            action
        )
        val result = response.body()
        if (response.isSuccessful && result != null && result.status == "success") {
            emit(SafeApiCall.Success(result))
        } else {
            emit(SafeApiCall.Error(Throwable(result?.message ?: "Something went wrong!!"), result))
        }
    }.catch { e ->
        throw e
    }

    /**
     * Unlike the flow methods, exceptions are caught here and never reach the caller. A bad or
     * empty response and a thrown exception both become a failure with a new AppException, so the
     * original cause is lost. The body's status field is not examined.
     */
    override suspend fun changeCarType(
        bookingId: String,
        transmissionType: String,
        carType: String
    ): Result<BaseResponse> {
        return try {
            val response = apiCallService.changeCarType(bookingId, transmissionType, carType)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(AppException())
            }
        } catch (e: Exception) {
            Result.failure(AppException())
        }
    }

    /**
     * Every failure carries a bare Throwable with no message, whether the response was bad or the
     * call threw.
     */
    override suspend fun changeServiceType(bookingId: String): Result<ChangeServiceTypeResponse> {
        return try {
            val response = apiCallService.changeServiceType(bookingId)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Throwable())
            }
        } catch (e: Exception) {
            Result.failure(Throwable())
        }
    }

    /**
     * Same contract as changeServiceType, applied to the details endpoint.
     */
    override suspend fun getChangeServiceTypeDetails(bookingId: String): Result<ChangeServiceTypeResponse> {
        return try {
            val response = apiCallService.getChangeServiceTypeDetails(bookingId)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Throwable())
            }
        } catch (e: Exception) {
            Result.failure(Throwable())
        }
    }

    /**
     * There are three outcomes. A successful response whose status equals "success" ignoring case,
     * so "Success" counts, is a success. A successful response with any other status, or a null
     * one, is a failure wrapping that body. An HTTP error, empty body or exception gives a failure
     * wrapping a fixed fallback body.
     */
    override suspend fun addContact(
        bookingId: String,
        name: String,
        contactNumber: String
    ): Result<DtsDefaultResponse> {
        return try {
            val response = apiCallService.addContact(bookingId, name, contactNumber)
            if (response.isSuccessful && response.body() != null) {
                if (response.body()?.status.equals("success", ignoreCase = true)) {
                    Result.success(response.body()!!)
                } else {
                    Result.failure(ErrorWithBodyException(response.body()))
                }
            } else {
                Result.failure(
                    ErrorWithBodyException(
                        DtsDefaultResponse(
                            dtsErrorResponse = DtsErrorResponse(
                                errorTitle = "Something went wrong!!"
                            )
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // The exception is dropped and replaced with the same fallback body as the HTTP-error
            // branch, so callers handle one failure shape for both cases.
            Result.failure(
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

    /**
     * Follows the same three-way contract as addContact: case-insensitive success, failure with
     * the server body, or failure with the fallback body.
     */
    override suspend fun deleteContact(bookingId: String): Result<DtsDefaultResponse> {
        return try {
            val response = apiCallService.deleteContact(bookingId)
            if (response.isSuccessful && response.body() != null) {
                if (response.body()?.status.equals("success", ignoreCase = true)) {
                    Result.success(response.body()!!)
                } else {
                    Result.failure(ErrorWithBodyException(response.body()))
                }
            } else {
                Result.failure(
                    ErrorWithBodyException(
                        DtsDefaultResponse(
                            dtsErrorResponse = DtsErrorResponse(
                                errorTitle = "Something went wrong!!"
                            )
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(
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

    /**
     * bookingId is the only nullable parameter and is forwarded as given; the other ten strings go
     * through in declaration order.
     */
    override suspend fun generateVelbeZoOrderId(
        currency: String,
        amount: String,
        userId: String,
        type: String,
        purpose: String,
        promoCode: String,
        configKey: String,
        src: String,
        av: String,
        passId: String,
        bookingId: String?
    ): Result<VelbeZoCreateOrderIdResponsePojo> {
        return try {
            val response = apiCallService.generateVelbeZoOrderId(
                currency,
                amount,
                userId,
                type,
                purpose,
                promoCode,
                configKey,
                src,
                av,
                passId,
                bookingId
            )
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                // The failure text includes the Response status message. For a 404 whose reason
                // phrase is "Not Found", it reads "API error: Not Found".
                Result.failure(Throwable("API error: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Here the thrown exception itself is returned in the failure, unlike the other Result
            // methods in this class, which replace it.
            Result.failure(e)
        }
    }
}
