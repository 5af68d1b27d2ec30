/*
 * Declares the suspend HTTP calls behind booking tracking plus a few related features:
 * cancellation, rescheduling, waypoint, car, service and booking type changes, secondary contacts,
 * optional fare, payment orders, preferences, token refunds, du-black details, surveys and payment
 * mode. Each call returns a retrofit Response. An HTTP error comes back as a Response whose
 * isSuccessful is false, so check it before using body(), while network failures are thrown.
 * FormUrlEncoded calls send Field values as a form body, Path puts the booking id into the URL and
 * Query appends URL parameters. Paths starting with a slash resolve from the host root, and the
 * rest resolve under the base URL's path.
 */
package com.gartanex.consumer.rest

import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenActionResponse
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.clean_arch.data.model.dts.BaseResponse
import com.gartanex.consumer.clean_arch.data.model.dts.ChangeServiceTypeResponse
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.common.SurveyResponseModel
import com.gartanex.consumer.model.dts.BookingTrackingV3ResponseModel
import com.gartanex.consumer.model.dts.ChangeBookingTypeResponse
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.newbooking.BookingDetail
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiCallService {

    /**
     * This method sends request to cancel the booking
     * @param userId - String - needed for cancelling the booking
     * @param bookingId - String - Booking ID which needs to be cancelled
     * @param cancellationReason - String - Selected cancellation reason
     * @param comments - String - Comment added by user
     * @param cancelAll - String - Boolean value respective which can be sent as whether to cancel all bookings or not
     * @return Response wrapping CancelBookingResponse
     */
    @FormUrlEncoded
    @POST("/app/cancel_booking/")
    suspend fun cancelBooking(
        @Field("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Field("cancellation_reason") cancellationReason: String,
        @Field("comments") comments: String,
        @Field("cancel_all") cancelAll: String,
    ): Response<CancelBookingResponse>

    /**
     * pickup_datetime is sent exactly as the caller formats it, and no conversion happens here.
     */
    @FormUrlEncoded
    @POST("/app/reschedule/")
    suspend fun rescheduleBooking(
        @Field("booking_id") bookingId: String,
        @Field("pickup_datetime") pickupDateTime: String
    ): Response<RescheduleResponsePojo>

    /**
     * Sends the whole BookingDetail as the request body through the configured converter, so
     * renaming its serialized fields changes what the server receives.
     */
    @POST("app/report-driver-mismatch/")
    suspend fun reportDriver(@Body bookingDetail: BookingDetail): Response<ChangeBookingTypeResponse>

    /**
     * Shares its path with getChangeServiceTypeDetails. Only the HTTP method differs, and this
     * POST carries no body.
     */
    @POST("app/change-service-type/{booking_id}/")
    suspend fun changeServiceType(
        @Path("booking_id") bookingId: String
    ): Response<ChangeServiceTypeResponse>

    @FormUrlEncoded
    @POST("app/change-car-type/{booking_id}/")
    suspend fun changeCarType(
        @Path("booking_id") bookingId: String,
        @Field("transmission_type") transmissionType: String,
        @Field("car_type") carType: String
    ): Response<BaseResponse>


    @FormUrlEncoded
    @POST("/app/update-way-point/")
    suspend fun updateWaypoint(
        @Field("booking_id") bookingId: String,
        @Field("waypoint_locality") waypointLocality: String,
        @Field("waypoint_address") waypointAddress: String,
        @Field("waypoint_latitude") waypointLatitude: String,
        @Field("waypoint_longitude") waypointLongitude: String
    ): Response<BookingResponse>


    /**
     * The booking id goes in the query string here, not in the path as in most other booking
     * calls.
     */
    @GET("/app/booking-info-v3/")
    suspend fun getBookingDetails(
        @Query("booking_id") bookingId: String
    ): Response<BookingTrackingV3ResponseModel>

    /**
     * POST on this path adds a contact, and deleteContact sends DELETE to the same path, so both
     * calls depend on this one URL.
     */
    @FormUrlEncoded
    @POST("app/secondary-contact/{booking_id}/")
    suspend fun addContact(
        @Path("booking_id") bookingId: String,
        @Field("name") name: String,
        @Field("contact_number") contactNumber: String,
    ): Response<DtsDefaultResponse>

    @GET("app/change-service-type/{booking_id}/")
    suspend fun getChangeServiceTypeDetails(@Path("booking_id") bookingId: String): Response<ChangeServiceTypeResponse>

    /**
     * A POST with no form body. Both values go in the query string, with numHours as its decimal
     * text, so 4 becomes num_hours=4. getChangeBookingTypeInfo sends the same values with GET.
     */
    @POST("app/change-booking-type/{booking_id}/")
    suspend fun changeBookingType(
        @Path(value = "booking_id") bookingId: String,
        @Query(value = "booking_type") bookingType: String,
        @Query(value = "num_hours") numHours: Int,
    ): Response<ChangeBookingTypeResponse>

    @GET("app/change-booking-type/{booking_id}/")
    suspend fun getChangeBookingTypeInfo(
        @Path(value = "booking_id") bookingId: String,
        @Query(value = "booking_type") bookingType: String,
        @Query(value = "num_hours") numHours: Int,
    ): Response<ChangeBookingTypeResponse>

    @DELETE("app/secondary-contact/{booking_id}/")
    suspend fun deleteContact(@Path("booking_id") bookingId: String): Response<DtsDefaultResponse>

    /**
     * GET on the same path that setOptionalFare posts to.
     */
    @GET("app/add-optional-fare/{booking_id}/")
    suspend fun addOptionalFare(@Path("booking_id") bookingId: String): Response<AddOptionalFareResponse>

    /**
     * Three overloads post to this path, and Kotlin chooses one by its arguments. Each overload
     * adds form fields to the one before. In the widest, the Booleans are sent as the text true or
     * false, and a null action leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("app/add-optional-fare/{booking_id}/")
    suspend fun setOptionalFare(
        @Path("booking_id") bookingId: String,
        @Field("optional_fare") optionalFare: String,
    ): Response<SetAdditionalFareResponse>

    @FormUrlEncoded
    @POST("app/add-optional-fare/{booking_id}/")
    suspend fun setOptionalFare(
        @Path("booking_id") bookingId: String,
        @Field("optional_fare") optionalFare: String,
        @Field("allow_all_drivers") allowAllDrivers: String,
    ): Response<SetAdditionalFareResponse>

    /** The same call with the fare toggle, the all-drivers choice and the action taken. */
    @FormUrlEncoded
    @POST("app/add-optional-fare/{booking_id}/")
    suspend fun setOptionalFare(
        @Path("booking_id") bookingId: String,
        @Field("optional_fare") optionalFare: String,
        @Field("allow_all_drivers") allowAllDrivers: String,
        @Field("toggle") toggle: Boolean,
        @Field("is_allowed_all_drivers") isAllowedAllDrivers: Boolean,
        @Field("action") action: String?,
    ): Response<SetAdditionalFareResponse>



    /**
     * Several wire names differ from the Kotlin names, such as promo_code and a_v, so the
     * annotations, not the parameters, set what the server sees. A null bookingId leaves
     * booking_id out of the form.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    suspend fun generateVelbeZoOrderId(
        @Field("currency")
        currency: String,
        @Field("amount")
        amount: String,
        @Field("user_id")
        userId: String,
        @Field("type")
        type: String,
        @Field("purpose")
        purpose: String,
        @Field("promo_code")
        promo_code: String,
        @Field("razorpay_config") configKey: String,
        @Field("src") src: String,
        @Field("a_v") av: String,
        @Field("pass_id")
        passId: String,
        @Field("booking_id") bookingId: String?,

        ): Response<VelbeZoCreateOrderIdResponsePojo>

    /**
     * user_id rides in the query string while the other values go in the form body, and Retrofit
     * allows both on one request.
     */
    @FormUrlEncoded
    @POST("/app/confirm_cancel_choice/")
    suspend fun confirmCancelChoice(
        @Query("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Field("action") action: String,
        @Field("cancellation_reason") cancellationReason: String,
    ): Response<CancellationAbResponse>

    /**
     * Same path as cancelBooking, but user_id and get_choices move to the query string and the
     * body is read as CancellationAbResponse.
     */
    @FormUrlEncoded
    @POST("/app/cancel_booking/")
    suspend fun cancelBookingAb(
        @Query("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Query("get_choices") getChoices: String,
        @Field("cancellation_reason") cancellationReason: String,
        @Field("comments") comments: String,
        @Field("cancel_all") cancelAll: String
    ): Response<CancellationAbResponse>

    @GET("discount/du-black/")
    suspend fun getDuBlackDetails(@Query("user_id") userId: String): Response<DuBlackHomeResponse>

    /**
     * Reads preferences for one booking and user. postLanguagePetDetails posts to the same path
     * with the same query values.
     */
    @GET("app/preferences/{booking_id}/")
    suspend fun fetchLanguagePetDetails(
        @Path("booking_id") bookingId: String,
        @Query("user_id") userId: String,
        @Query("preference_type") preferenceType: String
    ): Response<LanguagePetPrefDetails>

    /**
     * languages, pets and the two names are each a single form string, so any list must be joined
     * by the caller before the call.
     */
    @FormUrlEncoded
    @POST("app/preferences/{booking_id}/")
    suspend fun postLanguagePetDetails(
        @Path("booking_id") bookingId: String,
        @Query("user_id") userId: String,
        @Query("preference_type") preferenceType: String,
        @Field("languages") languages: String,
        @Field("rule_id") ruleId: String,
        @Field("pets") pets: String,
        @Field("cat_name") catName: String,
        @Field("dog_name") dogName: String
    ): Response<LanguagePetPrefDetails>

    /**
     * Lists refunds filtered by the status query value.
     */
    @GET("app/token-amount/refunds/")
    suspend fun fetchRefundsList(
        @Query(
            "status"
        ) status: String
    ): Response<AdvancedTokenRefundsList>

    /**
     * Despite its name, this posts a form, and isUserConfirmed travels as is_refund_credited.
     */
    @FormUrlEncoded
    @POST("app/token-amount/refunds/")
    suspend fun fetchRefundDetails(
        @Field("user_id") userId: String,
        @Field("refund_id") refundId: String,
        @Field("is_refund_credited") isUserConfirmed: String
    ): Response<AdvancedTokenActionResponse>

        /**
         * The configured converter serializes SurveyData as the body rather than sending it as
         * form fields.
         */
        @POST("/app/survey-response/")
    suspend fun submitSurveyResponse(@Body surveyData: SurveyData): Response<SurveyResponseModel>
    
    /**
     * Both values are sent as form fields to a root-relative path.
     */
    @FormUrlEncoded
    @POST("/app/update-booking-payment-mode/")
    suspend fun updatePaymentMode(@Field("booking_id") bookingId: String,@Field("payment_mode") paymentMode: String   ): Response<PaymentResponse>
}
