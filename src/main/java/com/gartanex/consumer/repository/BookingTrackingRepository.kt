/*
 * Declares the operations that read and change a single booking while it is tracked: details,
 * cancellation with or without a choice step, car, service and booking type, waypoint, secondary
 * contact, optional fare, pickup time, payment mode, a payment order and a survey. Results arrive
 * in three shapes. Suspend calls give a Kotlin Result. The other calls return a Flow that emits
 * either a retrofit Response or a SafeApiCall. Most parameters mirror the form, path and query
 * fields of the matching ApiCallService endpoint.
 */
package com.gartanex.consumer.repository

import kotlinx.coroutines.flow.Flow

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
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import com.gartanex.consumer.util.delegates.SafeApiCall

import retrofit2.Response
import retrofit2.http.Body

interface BookingTrackingRepository {
    /**
     * Suspends for a single call, and the outcome is read from the Result with getOrNull or fold
     * rather than from an HTTP status.
     */
    suspend fun changeCarType(
        bookingId: String,
        transmissionType: String,
        carType: String
    ): Result<BaseResponse>

    fun getBookingDetails(bookingId: String): Flow<Response<BookingTrackingV3ResponseModel>>

    suspend fun changeServiceType(bookingId: String): Result<ChangeServiceTypeResponse>

    fun cancelBooking(
        userId: String,
        bookingId: String,
        cancellationReason: String,
        comments: String,
        cancelAll: String
    ): Flow<Response<CancelBookingResponse>>

    /**
     * Coordinates travel as strings, so their number format is whatever the caller passes.
     */
    fun updateWaypoint(
        bookingId: String,
        wayPointLocality: String,
        wayPointAddress: String,
        wayPointLatitude: String,
        wayPointLongitude: String
    ): Flow<Response<BookingResponse>>

    suspend fun addContact(
        bookingId: String,
        name: String,
        contactNumber: String
    ): Result<DtsDefaultResponse>

    /**
     * Takes only the booking id, unlike getChangeBookingTypeInfo, which also needs the target
     * booking type and hour count.
     */
    fun getChangeBookingType(bookingId: String): Flow<SafeApiCall<ChangeBookingTypeResponse>>

    /**
     * Shares the cancellation inputs of cancelBooking and adds getChoices, returning
     * CancellationAbResponse instead of CancelBookingResponse.
     */
    fun cancelBookingAb(
        userId: String,
        bookingId: String,
        getChoices: String,
        cancellationReason: String,
        comments: String,
        cancelAll: String
    ): Flow<Response<CancellationAbResponse>>

    suspend fun deleteContact(
        bookingId: String
    ): Result<DtsDefaultResponse>

    suspend fun getChangeServiceTypeDetails(bookingId: String): Result<ChangeServiceTypeResponse>

    fun addOptionalFare(
        bookingId: String,
        source: String,
        action: String?
    ): Flow<SafeApiCall<AddOptionalFareResponse>>

    fun changeBookingType(
        bookingId: String,
        bookingType: String,
        numHours: Int
    ): Flow<SafeApiCall<ChangeBookingTypeResponse>>

    fun getChangeBookingTypeInfo(
        bookingId: String,
        bookingType: String,
        numHours: Int
    ): Flow<SafeApiCall<ChangeBookingTypeResponse>>

    /**
     * toggle, isAllowedAllDrivers and action are nullable here, while the ApiCallService overload
     * that sends them takes toggle and isAllowedAllDrivers as non-null Booleans.
     */
    fun setOptionalFare(
        bookingId: String,
        optionalFare: String,
        allAllDrivers: String,
        toggle: Boolean?,
        isAllowedAllDrivers: Boolean?,
        action: String?
    ): Flow<SafeApiCall<SetAdditionalFareResponse>>

    /**
     * Sends the picked action with the reason and returns the same response type as
     * cancelBookingAb.
     */
    fun confirmCancelChoice(
        userId: String,
        bookingId: String,
        action: String,
        cancellationReason: String,
    ): Flow<Response<CancellationAbResponse>>

    /**
     * Only bookingId is nullable, so the type allows an order to be requested without a booking.
     */
    suspend fun generateVelbeZoOrderId(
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
    ): Result<VelbeZoCreateOrderIdResponsePojo>

    fun rescheduleBooking(
        bookingId: String,
        pickupDateTime: String
    ): Flow<Response<RescheduleResponsePojo>>


    fun submitSurvey(@Body surveyData: SurveyData): Flow<Response<SurveyResponseModel>>

    fun updatePaymentMode(bookingId: String, paymentMode: String): Flow<Response<PaymentResponse>>
}
