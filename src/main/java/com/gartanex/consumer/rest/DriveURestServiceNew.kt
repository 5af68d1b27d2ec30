/*
 * Declares the Retrofit endpoint contract for the consumer app's backend. Each method maps one
 * HTTP request (verb, path, query, form or converted body, headers) to a response model, and
 * Retrofit builds the implementation at runtime, so no request logic lives here. Callers pick the
 * execution style through the return type: Call for explicit execute or enqueue, Observable or
 * Single for RxJava subscribers, and suspend functions returning Response for coroutines. Several
 * paths are shared by more than one method, which differ in verb, encoding or response model, for
 * example /payment/orders/, /care/garage/ and /profile/edit-customer-profile/.
 */
package com.gartanex.consumer.rest

import com.gartanex.consumer.rest.RequestMarker

import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.model.bottomsheetpromo.DUPromoCodeRequest
import com.gartanex.consumer.model.bottomsheetpromo.DUPromoCodeResponse
import com.gartanex.consumer.model.carWash.DUCarWashResponsePojo
import com.gartanex.consumer.model.carWash.PreRazorPayRequestCarWashPojo
import com.gartanex.consumer.model.mitavo.QCStatusResponse.QCCouponStatusResponse
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceResponsePojo
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsResponsePojo
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularCarServiceResponse
import com.gartanex.consumer.model.mitavo.carelist.CarListPojo
import com.gartanex.consumer.model.mitavo.cart.RenbeLioPaymentOrderResponsePojo
import com.gartanex.consumer.model.mitavo.home.RenbeLioHomePojo
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationRequestBodyPojo
import com.gartanex.consumer.model.mitavo.order_creation.RenbeLioOrderCreationResponsePojo
import com.gartanex.consumer.model.mitavo.post_razorpay.PostRazorPayPojo
import com.gartanex.consumer.model.mitavo.post_razorpay.PostRazorPayRequestPojo
import com.gartanex.consumer.model.mitavo.post_razorpay.QCRequestPojo
import com.gartanex.consumer.model.mitavo.post_razorpay.QCResponsePojo
import com.gartanex.consumer.model.mitavo.pre_order.PreRazorPayPojo
import com.gartanex.consumer.model.mitavo.pre_order.PreRazorPayRequestPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServiceListMainPojo
import com.gartanex.consumer.model.mitavo.services.ServiceListPojo
import com.gartanex.consumer.model.coins.CoinsAddressPojo
import com.gartanex.consumer.model.coins.DUCoinsDetailsPojo
import com.gartanex.consumer.model.coins.DUCoinsResponsePojo
import com.gartanex.consumer.model.coins.DUCoinsTransactionResponsePojo
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioOrders
import com.gartanex.consumer.model.renbeLioOrders.RenbeLioPromoCodeRequestBody
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo
import com.gartanex.consumer.model.dusecure.DUSecureResponse
import com.gartanex.consumer.model.fcm_token_registeration.FCMTokenRegisterationReponsePojo
import com.gartanex.consumer.model.fuelPrices.FuelPricePojo
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse
import com.gartanex.consumer.model.home.HomeData
import com.gartanex.consumer.model.home.carServices.DUHomeCarServicesPojo
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelResponse
import com.gartanex.consumer.model.home.myGarage.DUManufacturerResponse
import com.gartanex.consumer.model.home.myGarage.VehicleRegDetailsResp
import com.gartanex.consumer.model.home.myGarage.ViewGarageDetailsPojo
import com.gartanex.consumer.model.mapmyindia.auth.DUMapMyIndiaAuthResponse
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteMapMyIndiaSuggestions
import com.gartanex.consumer.model.myGarage.MyGarageResponse
import com.gartanex.consumer.model.newRenbeLio.details.RenbeLioDetailsReponsePojo
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo
import com.gartanex.consumer.model.orders.PastOrdersResponsePojo
import com.gartanex.consumer.model.pastRewards.PastRewardsData
import com.gartanex.consumer.model.payment.DUPaymentConfigPojo
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.model.preferred_drivers.GalmeRixResponseModel
import com.gartanex.consumer.model.promo.CityOffers.CityOffersPojo
import com.gartanex.consumer.model.referral.DUReferralPojo
import com.gartanex.consumer.model.reports.ReportPojo
import com.gartanex.consumer.model.rest.CompleteSignupResponse
import com.gartanex.consumer.model.rest.DriverETAResponse
import com.gartanex.consumer.model.rest.OtpResponse
import com.gartanex.consumer.model.rest.TriggerOtpResponse
import com.gartanex.consumer.model.rest.VerifyNumberResponse
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse
import com.gartanex.consumer.model.rest.booking.Booking
import com.gartanex.consumer.model.rest.booking.CancelBookingResponse
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse
import com.gartanex.consumer.model.rest.booking.Receipt
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.gartanex.consumer.model.rest.history.HistoryApiResponse
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.packages.PackagesResponse
import com.gartanex.consumer.model.rest.dalreRio.EmailInvoiceResponseModel
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse
import com.gartanex.consumer.model.rest.pitstopNewBooking.PitStopBookingResponse
import com.gartanex.consumer.model.rest.reschedule.RescheduleResponsePojo
import com.gartanex.consumer.model.rest.user.EditUserResponse
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.model.sellCar.DUCarVariantResponsePojo
import com.gartanex.consumer.model.sellCar.DUSellCarNewResponse
import com.gartanex.consumer.model.sellCar.DUSellCarResponse
import com.gartanex.consumer.model.sellCar.DUServiceAreaCityListDataPojo

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit.create turns this interface into a proxy. A call to a non-suspend method only builds a
 * request object, and nothing is sent until a Call is executed or enqueued, or an Observable or
 * Single is subscribed. Each subscription to a returned Observable sends a fresh request, so
 * subscribing twice hits the server twice. With the RxJava2 call adapter, an Observable emits the
 * parsed body once and completes, and a non-2xx status arrives as an HttpException error.
 */
interface DriveURestServiceNew {

    /**
     * Only user_id goes into the query string.
     */
    @GET("/app/mybookings/v2/")
    @RequestMarker
    fun getHistoryList(@Query("user_id") user_id: Int): Call<HistoryApiResponse>

    /**
     * This path has no leading slash, so it resolves beneath the base URL's own path, unlike
     * /care/services/ in fetchRenbeLioServices, which resolves from the host root. With a base URL
     * ending in /api/, this one reaches /api/care/services/ and the other /care/services/.
     * Retrofit rejects a null map, or any null value inside it, with an IllegalArgumentException,
     * so callers must drop null entries even though the type allows them.
     */
    @GET("care/services/")
    fun getServicesList(@QueryMap request: Map<String, String?>): Observable<ServiceListPojo>

    /**
     * This is overloaded by the version below. This one takes no id and returns an Observable;
     * that one puts the id into the path and returns a Call.
     */
    @GET("/wallet/balance/customer/v2/")
    fun getCustomerWalletBalance(): Observable<WalletBalanceResponse>

    /**
     * The id is inserted into the path and URL-encoded, so an id of 42 requests
     * /wallet/balance/customer/42/.
     */
    @GET("/wallet/balance/customer/{id}/")
    fun getCustomerWalletBalance(
        @Path("id") id: String
    ): Call<WalletBalanceResponse>

    /**
     * Coordinates are written with Double.toString, so a latitude of 12.9716 goes out as
     * latitude=12.9716.
     */
    @GET("/wash/home/")
    fun fetchCarWashData(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<DUCarWashResponsePojo>

    @GET("/care/home/")
    fun fetchRenbeLioHomeList(@QueryMap request: Map<String, String?>): Observable<RenbeLioHomePojo>

    /**
     * This uses the same query-map style as getServicesList but parses the reply into
     * ShineServiceListMainPojo.
     */
    @GET("/care/services/")
    fun fetchRenbeLioServices(@QueryMap request: Map<String, String?>): Observable<ShineServiceListMainPojo>

    /**
     * This is the GET counterpart of addCoinsAddress, which POSTs to the same path.
     */
    @GET("/coins/addresses/")
    fun getCoinsAddresses(): Observable<CoinsAddressPojo>

    /**
     * This form POST carries only the two coordinates, and the reply parses into the generic
     * DefaultResponse.
     */
    @FormUrlEncoded
    @POST("/wash/notify-me/")
    fun notifyCarWash(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): Observable<DefaultResponse>

    @FormUrlEncoded
    @POST("/coins/orders/")
    fun placeCoinsOrder(
        @Field("id") listingId: String?,
        @Field("email") emailId: String?,
        @Field("quantity") quantity: Int?,
        @Field("address_id") addressId: String?,
        @Field("address1") address1: String?,
        @Field("address2") address2: String?,
        @Field("landmark") landmark: String?,
        @Field("address_type") addressType: Int?,
        @Field("city") city: String?,
        @Field("state") state: String?,
        @Field("pincode") pincode: String?
    ): Observable<DefaultResponse>

    /**
     * Both ids are Int form fields, written as their decimal text. addFavAddress, by contrast,
     * posts to /profile/add-favorite/ with user_id as a String.
     */
    @FormUrlEncoded
    @POST("/profile/delete-favorite/")
    fun DeleteFavAddress(
        @Field("user_id") userId: Int,
        @Field("address_id") address_id: Int
    ): Call<BaseApiResponseObject>

    /**
     * The product id goes into the path, and each subscription triggers a new request.
     */
    @GET("/coins/products/{id}/")
    fun getRedeemCoinsData(@Path("id") id: String): Observable<DUCoinsDetailsPojo>

    /**
     * This is overloaded by the query-map version below on the same path. This one always sends
     * exactly user_id, car_id and category_id.
     */
    @GET("/care/shine-offers/")
    fun getRenbeLioListingData(
        @Query("user_id") userID: String, @Query("car_id") carId: String,
        @Query("category_id") categoryId: String
    ): Observable<RenbeLioOffersPojo>

    /**
     * This overload lets the caller choose the query keys. A null value in the map makes Retrofit
     * throw instead of skipping that key.
     */
    @GET("/care/shine-offers/")
    fun getRenbeLioListingData(@QueryMap queryParams: Map<String, String?>): Observable<RenbeLioOffersPojo>

    /**
     * The city is sent by name alongside the Double coordinates.
     */
    @GET("/care/fuel-info/")
    fun getFuelPriceData(
        @Query("city") city: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<FuelPricePojo>

    /**
     * verifyQC POSTs a converted body to this same path; the two methods differ only in HTTP verb,
     * parameters and response model.
     */
    @GET("/care/qc/orders/")
    fun getDallaTo(@QueryMap request: Map<String, String?>): Observable<RenbeLioOrders>

    /**
     * sharing_with is a single string field, so any set of friends reaches the server as whatever
     * text the caller passes.
     */
    @FormUrlEncoded
    @POST("/app/update-friends/")
    fun updateFriendsList(
        @Field("booking_id") bookingId: String,
        @Field("sharing_with") list: String
    ): Call<BaseApiResponseObject>

    /**
     * This sends the code under otp_message. verifyOTPCode sends otp_code to /profile/verify-otp/
     * instead and parses OtpResponse.
     */
    @FormUrlEncoded
    @POST("/profile/verify-otp-message/")
    fun verifyOTP(
        @Field("mobile") mobileNumber: String,
        @Field("otp_message") otp: String,
        @Field("imei_number") imei: String,
        @Field("googleAdvertiserId") googleID: String
    ): Call<BaseApiResponseObject>

    /**
     * This is the Call-based twin of updateInsurancePreferenceNew on the same path. This one takes
     * user_id as a String and parses BaseApiResponseObject; the other takes an Int and parses
     * DUSecureResponse. Booleans are written as true or false.
     */
    @FormUrlEncoded
    @POST("/profile/update-insurance-preference/")
    fun updateInsurancePreference(
        @Field("user_id") userId: String,
        @Field("insurance_opt") insurance_opt: Boolean
    ): Call<BaseApiResponseObject>

    @FormUrlEncoded
    @Streaming
    @POST("/profile/trigger-otp/")
    fun triggerOtp(@Field("mobile") mobileNo: String): Call<TriggerOtpResponse>

    /**
     * user_id is a String query value here.
     */
    @GET("/app/active-drives-card/")
    fun getActiveCardsInfo(@Query("user_id") userId: String): Observable<ActiveCardsResponse>

    /**
     * The slug selects the service set, and the reply shares RtoServicesPojo with
     * getRtoServicesList.
     */
    @GET("/care/common-services/")
    fun getCommonServicesData(@Query("slug") slug: String): Observable<RtoServicesPojo>

    /**
     * The value passed as password is sent in the referral_code field. All six parameters are
     * non-null, so every key is always present in the form.
     */
    @FormUrlEncoded
    @POST("/profile/registration/")
    fun signUp(
        @Field("name") fullName: String,
        @Field("mobile") mobileNumber: String,
        @Field("email") email: String,
        @Field("referral_code") password: String,
        @Field("imei_number") imei: String,
        @Field("googleAdvertiserId") googleID: String
    ): Call<User>

    /**
     * This mixes a query map in the URL with a body that the Retrofit instance's converter
     * serializes from the list. List elements may be null and are handed to the converter as they
     * are.
     */
    @POST("/care/orders/")
    fun createOrder(
        @QueryMap params: Map<String, String?>,
        @Body data: ArrayList<RenbeLioOrderCreationRequestBodyPojo?>
    ): Observable<RenbeLioOrderCreationResponsePojo>

    /**
     * This is overloaded by the form-field generateOrderId further down. This one serializes
     * PreRazorPayRequestPojo as the body and parses PreRazorPayPojo. Four other methods also POST
     * to /payment/orders/, each differing in body encoding or response model.
     */
    @POST("/payment/orders/")
    fun generateOrderId(@Body requestPojo: PreRazorPayRequestPojo): Observable<PreRazorPayPojo>

    /**
     * The caller builds the PostRazorPayRequestPojo, which is serialized as the body, and the
     * reply parses into PostRazorPayPojo.
     */
    @POST("/payment/verify-status/")
    fun verifyPaymentStatus(@Body requestPojo: PostRazorPayRequestPojo): Observable<PostRazorPayPojo>

    /**
     * add_ons is a List, so Retrofit repeats the key once per element and drops null elements. For
     * example, [3, null, 7] becomes add_ons=3&add_ons=7, and an empty list adds no add_ons key at
     * all. scheduled_at is a Long written as decimal digits.
     */
    @FormUrlEncoded
    @POST("/wash/create-booking/")
    fun createDUWashOrder(
        @Field("latitude") latitude: Double, @Field("longitude") longitude: Double,
        @Field("order_id") orderId: String,
        @Field("price") actualPrice: String,
        @Field("amount_paid") amountPaid: String,
        @Field("customer_mobile") customerMobile: String,
        @Field("email") email: String, @Field("address") address: String,
        @Field("scheduled_at") selectedTime: Long,
        @Field("promo_code") promoCode: String,
        @Field("is_water_less") isWaterless: Boolean,
        @Field("add_ons") addOnsList: List<Int?>
    ): Observable<DefaultResponse>

    /**
     * This form-encoded POST to /payment/orders/ sends purpose and promo_code, which the other
     * form variants of order generation do not send. The reply parses into
     * VelbeZoCreateOrderIdResponsePojo.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    fun generateVelbeZoOrderId(
        @Field("currency") currency: String, @Field("amount") amount: String,
        @Field("user_id") userId: String, @Field("type") type: String,
        @Field("purpose") purpose: String, @Field("promo_code") promo_code: String,
        @Field("razorpay_config") configKey: String
    ): Observable<VelbeZoCreateOrderIdResponsePojo>

    /**
     * This uses the same path as getDallaTo but as a POST, with QCRequestPojo serialized as the
     * body.
     */
    @POST("/care/qc/orders/")
    fun verifyQC(@Body qcRequestPojo: QCRequestPojo): Observable<QCResponsePojo>

    /**
     * The lookup is keyed by order_id. verifyShineQC reads the same response model from
     * /care/status/ instead of /care/qc/status/.
     */
    @GET("/care/qc/status/")
    fun verifyQCStatus(@Query("order_id") orderId: String): Observable<QCCouponStatusResponse>

    /**
     * It takes no parameters, so every call sends an identical request.
     */
    @GET("/care/rto-services/")
    fun getRtoServicesList(): Observable<RtoServicesPojo>

    /**
     * It takes no parameters, unlike getUserCoins on /app/coins/, which sends user, location and
     * city.
     */
    @GET("/app/coins/transactions/")
    fun getDuCoinsTxnDetails(): Observable<DUCoinsTransactionResponsePojo>

    /**
     * user_id and city_id are sent as Strings and the coordinates as Doubles.
     */
    @GET("/app/coins/")
    fun getUserCoins(
        @Query("user_id") userId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("city_id") cityId: String
    ): Observable<DUCoinsResponsePojo>

    @GET("/du-games/user-spinner-config/")
    fun fetchSpinUserConfig(@QueryMap request: Map<String, String?>): Observable<SpinWheelUserConfig>

    /**
     * This has the same path and query as getPastOrderBookingDetails; only the response model
     * differs, and here it is BookingResponse.
     */
    @GET("/app/booking-info-v2/")
    fun getNewBookingDetails(@Query("booking_id") bookingId: String): Observable<BookingResponse>

    /**
     * The dalreRio Booking is written fully qualified because the simple name Booking is already
     * imported from rest.booking for getBookingDetails.
     */
    @GET("/app/booking-info-v2/")
    fun getPastOrderBookingDetails(
        @Query("booking_id") bookingId: String
    ): Observable<com.gartanex.consumer.model.rest.dalreRio.Booking>

    /**
     * user_id travels as a String, and the list parses into UserFavAddressResponse.
     */
    @GET("/profile/user-favorites/")
    fun getUserFavAddress(@Query("user_id") userId: String): Call<UserFavAddressResponse>

    /**
     * Sell Car Screen API Call
     */
    @GET("/app/sell-car/")
    fun getSellCarPage(@Query("user_ud") userId: String): Observable<DUSellCarResponse>

    /**
     * Sell Car Submit Inspection Request API
     */
    @FormUrlEncoded
    @POST("/care/car-dekho-lead/")
    fun submitInspectionRequest(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double, @Field("garage_id") garageId: Int,
        @Field("cardekho_city_id") carDekhocityId: String
    ): Observable<DefaultResponse>

    /**
     * Overloaded by initiateConnect further down, which sends user_id as a String and returns the
     * reactive type instead of a Call.
     */
    @FormUrlEncoded
    @POST("/fp/init-connect/")
    fun initiateConnect(
        @Field("wallet") walletSlug: String,
        @Field("user_id") userId: Int
    ): Call<BaseApiResponseObject>

    /**
     * The OTP is sent as entered, leading zeros included.
     */
    @FormUrlEncoded
    @POST("/fp/verify-connect/")
    fun verifyConnect(
        @Field("wallet") walletSlug: String,
        @Field("user_id") userId: Int, @Field("otp") otp: String
    ): Call<BaseApiResponseObject>

    /**
     * This sends the same wallet field and Int user_id as the Call-based initiateConnect, but to
     * /fp/disconnect/.
     */
    @FormUrlEncoded
    @POST("/fp/disconnect/")
    fun disconnectWallet(@Field("wallet") walletSlug: String, @Field("user_id") userId: Int): Call<BaseApiResponseObject>

    /**
     * amount is an Int, so 250 goes out as amount=250, and the type cannot carry fractional
     * values.
     */
    @FormUrlEncoded
    @POST("/fp/add-money/")
    fun initiateAmazonPay(@Field("wallet") wallet: String, @Field("amount") amount: Int): Call<DefaultResponse>

    /**
     * The whole app profile travels as one string field named data, so the caller serializes it
     * beforehand.
     */
    @FormUrlEncoded
    @POST("/profile/app-profile/")
    fun sendAppProfileData(
        @Field("data") appInfoData: String
    ): Call<BaseApiResponseObject>

    /**
     * pickup_datetime is passed through as text in whatever format the caller builds; no
     * conversion happens here.
     */
    @FormUrlEncoded
    @POST("/app/reschedule/")
    fun rescheduleBooking(
        @Field("booking_id") bookingId: String,
        @Field("pickup_datetime") pickupDateTime: String
    ): Call<RescheduleResponsePojo>

    /**
     * All fifteen fields are non-null Strings, so each is always present in the form. The pickup
     * coordinates are Strings here, unlike the Double coordinates used by many other methods in
     * this interface.
     */
    @FormUrlEncoded
    @POST("/pitstop/create-service-request/")
    fun createPitStopService(
        @Field("car_uuid") carUuid: String,
        @Field("fuel_type") fuelType: String,
        @Field("sku") sku: String,
        @Field("registration_number") regNo: String,
        @Field("car_service_type") carServiceType: String,
        @Field("convenience_type") convenienceType: String,
        @Field("additional_issues") additionalIssues: String,
        @Field("other_issues") otherIssues: String,
        @Field("pickup_datetime") dateTime: String,
        @Field("pickup_address") pickUpAddress: String,
        @Field("pickup_latitude") pickUpLatitude: String,
        @Field("pickup_longitude") pickUpLongitude: String,
        @Field("user_id") userId: String,
        @Field("city") mCity: String,
        @Field("city_id") cityId: String
    ): Call<PitStopBookingResponse>

    /**
     * This reads the booking_info path and parses the rest.booking Booking. The booking-info-v2
     * methods call a different path and parse other models.
     */
    @GET("/app/booking_info/")
    fun getBookingDetails(
        @Query("booking_id") bookingId: String
    ): Call<Booking>

    /**
     * The reply shares DalreRioResponse with getActiveRides, which reads
     * /app/history-active-drives/ with the same Int user_id.
     */
    @GET("/app/past-rides/")
    fun getPastRides(
        @Query("user_id") user_id: Int
    ): Call<DalreRioResponse>

    /**
     * It identifies the entry to remove by booking_id plus the number string.
     */
    @FormUrlEncoded
    @POST("/app/remove-single-friend/")
    fun removeSingleFriend(
        @Field("booking_id") bookingId: String,
        @Field("number") number: String
    ): Call<BaseApiResponseObject>

    /**
     * city_id is sent as a String, with Double coordinates.
     */
    @GET("/care/all-services/")
    fun getAllServices(
        @Query("city_id") cityId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<DUAllServicesResponsePojo>

    /**
     * doorstep and most_popular are Int query values, so flags go out as digits such as
     * most_popular=1 rather than as true or false.
     */
    @GET("/care/pitstop-services/")
    fun getMostPopularCarServices(
        @Query("category") category: String,
        @Query("vehicle_key") vehicleKey: String,
        @Query("fuel_type") fuelType: String,
        @Query("city_id") cityId: String,
        @Query("doorstep") doorstep: Int,
        @Query("most_popular") mostPopular: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<DUMostPopularCarServiceResponse>

    @GET("/app/home/")
    fun fetchDUHomeDataList(
        @Query("user_id") userId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<HomeData>

    /**
     * Only city_id is sent, and the reply parses into DUCarServiceResponsePojo.
     */
    @GET("/care/pitstop-home/")
    fun getPitstopCarServices(@Query("city_id") cityId: String): Observable<DUCarServiceResponsePojo>

    /**
     * This is the POST on /care/garage/. The same path is read by getGarageCarList (GET), updated
     * by addPreferredCar (PUT) and cleared by deleteGarageCar (a DELETE with a form body). The
     * manufacturerId argument is sent under the key car.
     */
    @FormUrlEncoded
    @POST("/care/garage/")
    fun addCarToGarage(
        @Field("transmission") transmission: String,
        @Field("car") manufacturerId: String,
        @Field("fuel_type") fuelType: String,
        @Field("nick_name") nickName: String,
        @Field("registration_number") regNo: String,
        @Field("registration_date") regDate: String
    ): Observable<DefaultResponse>

    /**
     * The search text goes in the q parameter, which Retrofit URL-encodes.
     */
    @GET("/care/car-dekho-cities/")
    fun getSellCarServiceAreaList(@Query("q") query: String): Call<DUServiceAreaCityListDataPojo>

    /**
     * This shares /profile/edit-customer-profile/ with updateEmail. Both send uuid, and this one
     * adds car_id. The Single emits one EditUserResponse or an error.
     */
    @FormUrlEncoded
    @POST("/profile/edit-customer-profile/")
    fun saveCarDetails(
        @Field("uuid") uuid: String,
        @Field("car_id") cardId: String
    ): Single<EditUserResponse>

    /**
     * The parameter named cardId carries the email field's value, so the form holds only uuid and
     * email.
     */
    @FormUrlEncoded
    @POST("/profile/edit-customer-profile/")
    fun updateEmail(
        @Field("uuid") uuid: String,
        @Field("email") cardId: String
    ): Single<EditUserResponse>

    /**
     * This returns OtpResponse, whereas verifyOTP on /profile/verify-otp-message/ returns
     * BaseApiResponseObject.
     */
    @FormUrlEncoded
    @POST("/profile/verify-otp/")
    fun verifyOTPCode(
        @Field("mobile") mobileNumber: String,
        @Field("otp_code") otp: String,
        @Field("imei_number") imei: String,
        @Field("googleAdvertiserId") googleID: String
    ): Call<OtpResponse>

    @GET("/app/help-faqs/")
    fun helpFaqs(): Observable<HelpFaqResponse>

    /**
     * payment_mode is free text chosen by the caller, and the reply parses into PaymentResponse.
     */
    @FormUrlEncoded
    @POST("/app/update-booking-payment-mode/")
    fun updatePaymentMode(
        @Field("booking_id") bookingId: String,
        @Field("payment_mode") paymentMode: String
    ): Observable<PaymentResponse>

    /**
     * This is a PUT with a form body. For car 5, the Int id and the Boolean flag become
     * id=5&is_preferred=true.
     */
    @FormUrlEncoded
    @PUT("/care/garage/")
    fun addPreferredCar(
        @Field("id") id: Int, @Field("is_preferred") isPreferred: Boolean
    ): Observable<DefaultResponse>

    // DELETE with a form body, which the plain @DELETE annotation does not allow
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/care/garage/", hasBody = true)
    fun deleteGarageCar(@Field("id") carId: Int): Observable<DefaultResponse>

    /**
     * This lists all garage cars; getGarageCar fetches a single car by id.
     */
    @GET("/care/garage/")
    fun getGarageCarList(): Observable<MyGarageResponse>

    @GET("/care/status/")
    fun verifyShineQC(@Query("order_id") orderId: String): Observable<QCCouponStatusResponse>

    @GET("/care/cars/")
    fun fetchCarsList(): Observable<CarListPojo>

    /**
     * This is Call-based, and each of the three values goes into the query string.
     */
    @GET("/pitstop/get-car-service-types-v2/")
    fun getCarServiceTypes(
        @Query("car_uuid") carUuid: String,
        @Query("fuel_type") fuelType: String,
        @Query("city_id") cityId: String
    ): Call<CarServiceTypeResponse>

    @GET("/care/car-manufacturers/")
    fun getCarManufacturers(): Observable<DUManufacturerResponse>

    /**
     * make_id takes the manufacturer id as a String.
     */
    @GET("/care/car-models/")
    fun getCarManufacturerModels(@Query("make_id") manufacturerId: String): Observable<DUManufacturerModelResponse>

    @GET("/care/car-dekho-variants/")
    fun getCarVariant(
        @Query("model_id") modelId: String,
        @Query("year") year: String,
        @Query("manufacturer_id") manufacturerId: String,
        @Query("city_id") cityId: String
    ): Observable<DUCarVariantResponsePojo>

    /**
     * The coordinates are Strings here, so their text formatting is left to the caller, unlike the
     * Double coordinates sent by getAllServices.
     */
    @GET("/care/car-servicing/")
    fun getCarServicing(
        @Query("user_id") userID: String,
        @Query("car_id") carId: String,
        @Query("city_id") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Observable<DUHomeCarServicesPojo>

    @GET("/du-games/user-rewards/")
    fun fetchRewardsWon(
        @QueryMap queryParams: Map<String, String?>
    ): Observable<PastRewardsData>

    /**
     * This is a coroutine method. Retrofit returns the Response for any HTTP status, non-2xx
     * included, so callers check isSuccessful. Network and conversion failures are thrown from the
     * suspend call instead.
     */
    @GET("/app/preferred-drivers/")
    suspend fun getGalmeRix(): Response<GalmeRixResponseModel?>?

    @FormUrlEncoded
    @POST("/profile/add-preferred-driver/")
    fun addPrefDriver(
        @Field("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Field("driver_id") driverId: String
    ): Observable<BaseApiResponseObject>

    /**
     * This is the suspend variant on the same path as addPrefDriver. It sends booking_id and
     * driver_id but no user_id, and a null argument is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("/profile/add-preferred-driver/")
    suspend fun addPreferredDriver(
        @Field("booking_id") bookingId: String?,
        @Field("driver_id") driverId: String?,
    ): Response<GalmeRixResponseModel?>?

    @FormUrlEncoded
    @POST("/profile/remove-preferred-driver/")
    fun removePrefDriver(
        @Field("user_id") userId: String,
        @Field("driver_id") driverId: String
    ): Observable<BaseApiResponseObject>

    /**
     * This is the suspend counterpart of removePrefDriver. It sends booking_id where that method
     * sends user_id, and a null argument is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/profile/remove-preferred-driver/")
    suspend fun removePreferredDriver(
        @Field("booking_id") bookingId: String?,
        @Field("driver_id") driverId: String?
    ): Response<GalmeRixResponseModel?>?


    @FormUrlEncoded
    @POST("/app/rate-drive/")
    fun RateDriver(
        @Field("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Field("rating") rating: Int,
        @Field("comments") comments: String,
        @Field("feedback_reason") feedback_reason: String
    ): Observable<BaseApiResponseObject>

    /**
     * This builds the same request as RateDriver above: same path and same five fields, differing
     * only in the Kotlin name and one parameter name. Changing one method does not affect the
     * other.
     */
    @FormUrlEncoded
    @POST("/app/rate-drive/")
    fun rateDriver(
        @Field("user_id") userId: String,
        @Field("booking_id") bookingId: String,
        @Field("rating") rating: Int,
        @Field("comments") comments: String,
        @Field("feedback_reason") feedbackReason: String
    ): Observable<BaseApiResponseObject>

    @GET("/app/history-active-drives/")
    fun getActiveRides(
        @Query("user_id") user_id: Int
    ): Call<DalreRioResponse>

    /**
     * listing_id fills the path segment, so listing 15 requested by user 9 goes to
     * /care/shine-offers/15/?user_id=9 with latitude and longitude appended.
     */
    @GET("/care/shine-offers/{listing_id}/")
    fun getListingDetails(
        @Path("listing_id") listingId: String, @Query("user_id") userID: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Observable<RenbeLioDetailsReponsePojo>

    /**
     * This is a suspend form POST and follows the same Response rules as getGalmeRix: HTTP errors
     * come back in the Response, while I/O failures are thrown.
     */
    @FormUrlEncoded
    @POST("/app/send-invoice/")
    suspend fun sendEmailInvoice(
        @Field("booking_id") bookingId: String,
        @Field("email") email: String
    ): Response<EmailInvoiceResponseModel?>?

    @FormUrlEncoded
    @POST("/profile/login/v3/")
    fun signIn(
        @Field("mobile") mobile: String
    ): Call<User>

    /**
     * This is a Call-based fetch keyed only by user_id.
     */
    @GET("/app/app-config/")
    fun appConfig(
        @Query("user_id") userId: String
    ): Call<AppConfigResponse>

    /**
     * user_id is an Int, and the other five fields are non-null Strings, so every key is always
     * sent.
     */
    @FormUrlEncoded
    @POST("/profile/complete-signup/")
    fun completeSignup(
        @Field("user_id") userId: Int,
        @Field("mobile") mobileNumber: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("referral_code") referralCode: String,
        @Field("imei_number") imei: String
    ): Call<CompleteSignupResponse>

    /**
     * This uses the same path as verifyConnect but a different field set: wallet, auth_code,
     * client_id, code_verifier and redirect_uri, with no user_id or otp.
     */
    @FormUrlEncoded
    @POST("/fp/verify-connect/")
    fun verifyAmazonConnect(
        @Field("wallet") wallet: String, @Field("auth_code") authCode: String,
        @Field("client_id") clientId: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: String
    ): Observable<DefaultResponse>

    /**
     * Both initiateConnect overloads produce the same form for the same id, because 42 and "42"
     * are both written as 42; only the return type differs.
     */
    @FormUrlEncoded
    @POST("/fp/init-connect/")
    fun initiateConnect(
        @Field("wallet") walletSlug: String,
        @Field("user_id") userId: String
    ): Observable<BaseApiResponseObject>

    /**
     * cancel_all is a String, so the caller decides its exact text. The reply parses into
     * CancelBookingResponse.
     */
    @FormUrlEncoded
    @POST("/app/cancel_booking/")
    fun cancelBooking(
        @Field("user_id") userId: Int,
        @Field("booking_id") bookingId: String,
        @Field("cancellation_reason") cancellationReason: String,
        @Field("comments") comments: String,
        @Field("cancel_all") cancelAll: String
    ): Observable<CancelBookingResponse>

    @PUT("/care/pitstop-orders/{id}/")
    fun cancelPitstopOrder(
        @Path("id") id: String,
        @Query("reason") reason: String
    ): Call<DefaultResponse>

    @FormUrlEncoded
    @POST("/wash/cancel-booking/")
    fun cancelWashOrder(
        @Field("booking_id") bookingId: String,
        @Field("cancellation_reason") reasson: String
    ): Call<DefaultResponse>

    /**
     * Eleven query values feed the estimate. calculate_using_location is written as true or false,
     * and the four coordinates as their Double text.
     */
    @GET("/pricing/fare-estimate/")
    fun getFareEstimate(
        @Query("city_id") cityId: Int, @Query("num_hours") numHours: Int,
        @Query("num_minutes") numMinutes: Int,
        @Query("service_type") serviceType: String,
        @Query("booking_type") bookingType: String,
        @Query("pickup_datetime") pickUpDateTime: String,
        @Query("pickup_latitude") pickupLatitude: Double,
        @Query("pickup_longitude") pickupLongitude: Double,
        @Query("drop_latitude") dropLatitude: Double,
        @Query("drop_longitude") dropLongitude: Double,
        @Query("calculate_using_location") calculateUsingLocation: Boolean
    ): Call<FareEstimateResponse>

    @GET("/app/user-config/")
    fun userConfig(
        @Query("user_id") userId: String,
        @Query("media_source") mediaSource: String,
        @Query("campaign") campaign: String
    ): Observable<UserConfigResponse>

    @FormUrlEncoded
    @POST("/profile/update-insurance-preference/")
    fun updateInsurancePreferenceNew(
        @Field("user_id") userId: Int,
        @Field("insurance_opt") insurance_opt: Boolean
    ): Observable<DUSecureResponse>

    /**
     * This returns the newRenbeLio.home RenbeLioHomePojo, written fully qualified because the
     * simple name is already imported from mitavo.home for fetchRenbeLioHomeList.
     */
    @GET("/care/shine-home/")
    fun getRenbeLioHomeData(
        @Query("user_id") userID: String,
        @Query("car_id") carId: String,
        @Query("city_id") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Observable<com.gartanex.consumer.model.newRenbeLio.home.RenbeLioHomePojo>

    @GET("/app/pickup_eta/")
    fun getDriverETA(
        @Query("booking_id") bookingId: String
    ): Call<DriverETAResponse>

    /**
     * This reads the v2 receipt path, keyed only by booking_id.
     */
    @GET("/app/receipt-items/v2/")
    fun getReceipt(@Query("booking_id") booking_id: String): Call<Receipt>

    /**
     * All waypoint values are Strings, the coordinates included. The reply parses into the same
     * BookingResponse model as getNewBookingDetails.
     */
    @FormUrlEncoded
    @POST("/app/update-way-point/")
    fun updateWaypoint(
        @Field("booking_id") bookingId: String,
        @Field("waypoint_locality") waypointLocality: String,
        @Field("waypoint_address") waypointAddress: String,
        @Field("waypoint_latitude") waypointLatitude: String,
        @Field("waypoint_longitude") waypointLongitude: String
    ): Observable<BookingResponse>

    @GET("/discount/get-city-offers/")
    fun cityPromos(@QueryMap request: Map<String, String?>): Observable<CityOffersPojo>

    /**
     * All five fields are non-null Strings, and a_v carries whatever the caller passes as avData.
     */
    @FormUrlEncoded
    @POST("/app/user-update-fcm-token/")
    fun updateFCMTokenRegisteration(
        @Field("fcm_token") fcmToken: String,
        @Field("user_id") userId: String,
        @Field("imei") imei: String,
        @Field("a_v") avData: String,
        @Field("os_version") osVersion: String
    ): Observable<FCMTokenRegisterationReponsePojo>

    /**
     * This call is paged: perpage sets the page size and page selects the page, both as Int.
     * getAppPastOrders takes the same three values for past orders.
     */
    @GET("/app/active-orders/")
    fun getAppActiveOrders(
        @Query("perpage") pageQty: Int,
        @Query("page") page: Int,
        @Query("category") category: String
    ): Observable<PastOrdersResponsePojo>

    @GET("/app/past-orders/")
    fun getAppPastOrders(
        @Query("perpage") pageQty: Int,
        @Query("page") page: Int,
        @Query("category") category: String
    ): Observable<PastOrdersResponsePojo>

    /**
     * This is the POST counterpart of getMatchPredictionResponse on the same path. It sends six
     * String fields plus Double coordinates.
     */
    @FormUrlEncoded
    @POST("/du-games/match-prediction/")
    fun updateMatchPrediction(
        @Field("uuid") uuid: String,
        @Field("other_question_answer") otherAnswer: String,
        @Field("predicted_team_id") teamId: String,
        @Field("predicted_team_name") teamName: String,
        @Field("other_question_id") questionId: String,
        @Field("match_id") matchId: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): Observable<DefaultResponse>

    @GET("/du-games/match-prediction/")
    fun getMatchPredictionResponse(
        @Query("uuid") uuid: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<MatchPredictionResponse>

    @GET
    fun getReferralData(@Url url: String): Observable<DUReferralPojo>

    /**
     * Sell Car API Call
     */
    @GET("/care/sell-car/")
    fun getSellCarData(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("year") year: String,
        @Query("variant_id") variant: String,
        @Query("mid_make") midMakeId: String,
        @Query("mid_model") midModelId: String,
        @Query("mid_variant") midVariantId: String,
        @Query("cardekho_city_id") carDekhocityId: String
    ): Observable<DUSellCarNewResponse>

    @FormUrlEncoded
    @POST("/du-games/scratch-cards/")
    fun scratchCardScratched(
        @Field("scratch_card_id") scratchCardId: String,
        @Field("uuid") uuid: String
    ): Observable<BaseApiResponseObject>

    @FormUrlEncoded
    @POST("/du-games/user-spinner-config/")
    fun updateSuccessfulSpin(
        @Field("uuid") uuid: String,
        @Field("offer_given") offerGiven: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double
    ): Observable<BaseApiResponseObject>

    /**
     * This uses the same /coins/orders/ path as placeCoinsOrder but sends question, answer and
     * coins_used. These fields are non-null, so each is always present.
     */
    @FormUrlEncoded
    @POST("/coins/orders/")
    fun createPredictWinOrder(
        @Field("id") listingId: String,
        @Field("email") emailId: String,
        @Field("question") question: String,
        @Field("answer") answer: String,
        @Field("coins_used") coinsUsed: Int
    ): Observable<DefaultResponse>


    /**
     * This calls the pass-specific validation path, with user_id and promo_code in the query.
     */
    @GET("/discount/validate-pass-promo-code/")
    fun validatePromoCode(
        @Query("user_id") user_id: String,
        @Query("promo_code") promo_code: String
    ): Observable<DefaultResponse>

    /**
     * This is a GET on /discount/validate-promo-code/, the same path that applyPromoCode POSTs a
     * body to. This one sends only promo_code and category.
     */
    @GET("/discount/validate-promo-code/")
    fun validatePitstopPromoCode(
        @Query("promo_code") promoCode: String,
        @Query("category") category: String
    ): Observable<DefaultResponse>

    /**
     * scheduled_at is a Long sent as digits, the same type createDUWashOrder uses for its
     * scheduled_at.
     */
    @FormUrlEncoded
    @POST("/wash/reschedule-booking/")
    fun rescheduleCarWashBooking(
        @Field("booking_id") bookingId: String,
        @Field("scheduled_at") sheduledTime: Long
    ): Observable<DefaultResponse>

    /**
     * first_name and email are query parameters, so they appear in the request URL rather than in
     * a body.
     */
    @GET("/care/pitstop-slots/")
    fun getServiceSlots(
        @Query("service_type") serviceType: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("city_id") cityId: String,
        @Query("first_name") name: String,
        @Query("email") email: String
    ): Observable<DUCarServiceSlotsResponsePojo>

    /**
     * add_ons is a single String here, so several add-ons reach the server as one joined value,
     * unlike the repeated List field in createDUWashOrder.
     */
    @GET("/wash/slots/")
    fun getCarWashServiceSlots(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("booking_id") bookingId: String,
        @Query("is_water_less") isWaterless: Boolean,
        @Query("add_ons") addOns: String
    ): Observable<DUCarServiceSlotsResponsePojo>

    @GET("/discount/validate-wash-promo-code/")
    fun validateDUWashPromoCode(
        @Query("promo_code") promo_code: String,
        @Query("is_water_less") isWaterless: Boolean
    ): Observable<DefaultResponse>

    /**
     * The body is serialized from DUPromoCodeRequest, and the reply parses into
     * DUPromoCodeResponse rather than DefaultResponse.
     */
    @POST("/discount/validate-promo-code/")
    fun applyPromoCode(@Body request: DUPromoCodeRequest): Observable<DUPromoCodeResponse>

    /**
     * This overloads the body-based generateOrderId with seven form fields and a different
     * response model, RenbeLioPaymentOrderResponsePojo. Kotlin picks the overload from the
     * argument types, so seven Strings select this one.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    fun generateOrderId(
        @Field("currency") currency: String, @Field("amount") amount: String,
        @Field("user_id") userId: String, @Field("type") type: String,
        @Field("is_shine") isShine: String, @Field("is_3m") is3m: String,
        @Field("razorpay_config") configKey: String
    ): Observable<RenbeLioPaymentOrderResponsePojo>

    /**
     * This matches the form generateOrderId but sends no razorpay_config, so the form carries six
     * fields.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    fun generateOrderIdWithoutConfig(
        @Field("currency") currency: String, @Field("amount") amount: String,
        @Field("user_id") userId: String, @Field("type") type: String,
        @Field("is_shine") isShine: String, @Field("is_3m") is3m: String
    ): Observable<RenbeLioPaymentOrderResponsePojo>

    /**
     * Like the first generateOrderId, this sends a converted body, here built from its own request
     * model, and parses the shared PreRazorPayPojo.
     */
    @POST("/payment/orders/")
    fun generateCarWashOrderId(@Body requestPojo: PreRazorPayRequestCarWashPojo): Observable<PreRazorPayPojo>

    @GET
    fun fetchMapMyIndiaAutoCompleteSuggestions(
        @Url mapMyIndiaURL: String,
        @Query("query") queryParama: String,
        @Query("region") queryParams: String,
        @Header("Authorization") authHeader: String
    ): Observable<DUAutoCompleteMapMyIndiaSuggestions>

    /**
     * This POST targets a caller-supplied URL. grant_type, client_id and client_secret go in the
     * form body, so they do not appear in the request URL.
     */
    @FormUrlEncoded
    @POST
    fun generateMapMyIndiaAccessToken(
        @Url authURL: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Observable<DUMapMyIndiaAuthResponse>

    @GET("/fp/get-balance/")
    fun getPrepaidWalletBalance(
        @Query("wallet") walletSlug: String,
        @Query("user_id") userId: String
    ): Observable<GetBalanceResponse>

    @GET("/fp/payment-config/")
    fun getPaymentConfig(
        @Query("user_id") userId: String,
        @Query("screen_type") screenType: String
    ): Observable<DUPaymentConfigPojo>

    /**
     * This is Call-based. make, model and reg_number go into the query, and the reply is a
     * DefaultResponse.
     */
    @GET("/care/rsa-links/")
    fun getRedirectUrlFromRSA(
        @Query("make") make: String, @Query("model") model: String,
        @Query("reg_number") regNumbere: String
    ): Call<DefaultResponse>

    @GET("/care/setu/links/")
    fun getRedirectUrlFromSetu(
        @Query("category") category: String, @Query("biller_id") billerId: String,
        @Query("vehicle_number") vehicleNo : String
    ): Call<DefaultResponse>

    /**
     * The request data travels in headers rather than query parameters: du-date,
     * du-registration-number and Authorization are set on each call from the arguments.
     */
    @GET("/care/vehicle-registration-details/")
    fun getRcDetails(
        @Header("du-date") duDate: String, @Header("du-registration-number") regNo: String,
        @Header("Authorization") authorization: String
    ): Observable<VehicleRegDetailsResp>

    /**
     * This is the Call-based twin of getRcDetails, with the same path and headers.
     */
    @GET("/care/vehicle-registration-details/")
    fun getVehicleRegistrationDetails(
        @Header("du-date") duDate: String, @Header("du-registration-number") regNo: String,
        @Header("Authorization") authorization: String
    ): Call<VehicleRegDetailsResp>

    /**
     * The path has no trailing slash, so car 7 requests /care/garage/7, while the other
     * /care/garage/ methods end in a slash.
     */
    @GET("/care/garage/{id}")
    fun getGarageCar(@Path("id") carId: Int): Observable<ViewGarageDetailsPojo>

    /**
     * The body is serialized from SurveyData by the configured converter.
     */
    @POST("/app/survey-response/")
    fun submitSurveyResponse(
        @Body surveyData: SurveyData
    ): Call<BaseApiResponseObject>

    /**
     * Every address field is non-null here, unlike placeCoinsOrder, so all seven are always sent.
     */
    @FormUrlEncoded
    @POST("/coins/addresses/")
    fun addCoinsAddress(
        @Field("address1") address1: String,
        @Field("address2") address2: String,
        @Field("landmark") landmark: String,
        @Field("address_type") addressType: Int,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("pincode") pincode: String
    ): Observable<DefaultResponse>

    /**
     * This sends ten fields: the coordinates as Strings, address_type as an Int, and the rest as
     * Strings. All are non-null, so every key is always present.
     */
    @FormUrlEncoded
    @POST("/profile/add-favorite/")
    fun addFavAddress(
        @Field("user_id") userId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("address_type") address_type: Int,
        @Field("address_id") address_id: String,
        @Field("line_1") addressLine1: String,
        @Field("line_2") addressLine2: String,
        @Field("text_instructions") instruction: String
    ): Call<BaseApiResponseObject>

    /**
     * Sixteen form fields mix several types: slot_id is an Int, is_doorstep a Boolean, slot_time a
     * Long, and the coordinates Doubles. pitstop_key takes the argument named ptstopKey.
     */
    @FormUrlEncoded
    @POST("/care/pitstop-orders/")
    fun createPitstopOrder(
        @Field("car_id") carId: String,
        @Field("service_key") serviceKey: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("fuel_type") fuelType: String,
        @Field("pitstop_key") ptstopKey: String,
        @Field("slot_id") slotId: Int,
        @Field("promo_code") promoCode: String,
        @Field("service_name") serviceName: String,
        @Field("price") actualPrice: String,
        @Field("is_doorstep") isDoorstep: Boolean,
        @Field("slot_time") slotTime: Long,
        @Field("address") address: String,
        @Field("city_id") cityId: String,
        @Field("email") email: String,
        @Field("first_name") name: String
    ): Observable<DefaultResponse>

    @GET("/app/b2b-performance/")
    fun getB2BReports(@Query("user_id") userId: String): Observable<ReportPojo>

    /**
     * city_id is an Int here, while most care endpoints take it as a String.
     */
    @GET("/pricing/package-details/")
    fun getPackages(
        @Query("city_id") cityId: Int,
        @Query("service_type") serviceType: String,
        @Query("pickup_datetime") pickUpDateTime: String
    ): Call<PackagesResponse>

    /**
     * The body is serialized from RenbeLioPromoCodeRequestBody, which is passed through the
     * parameter named response.
     */
    @POST("/care/validate-promo-code/")
    fun validateShinePromoCode(@Body response: RenbeLioPromoCodeRequestBody): Observable<DefaultResponse>

    /**
     * All fourteen fields are non-null Strings, so every key is always present in the form.
     */
    @FormUrlEncoded
    @POST("/profile/verify-number/")
    fun verifyNumber(
        @Field("mobile") mobileNumber: String,
        @Field("otp_code") otp_code: String,
        @Field("imei_number") imei: String,
        @Field("googleAdvertiserId") googleID: String,
        @Field("platform") platform: String,
        @Field("media_source") source: String,
        @Field("ipv4") ipv4: String,
        @Field("ipv6") ipv6: String,
        @Field("customer_user_id") customer_user_id: String,
        @Field("advertising_id") advertising_id: String,
        @Field("appsflyer_device_id") appsflyer_device_id: String,
        @Field("mac_w") mac_w: String,
        @Field("mac_e") mac_e: String,
        @Field("yozio_metadata") yozio_metadata: String
    ): Call<VerifyNumberResponse>

}
