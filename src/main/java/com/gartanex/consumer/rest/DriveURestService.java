/*
 * Declares the Retrofit 1 endpoints the consumer app calls for signup and OTP checks, bookings and
 * fares, driver lookup, ratings, friends, favourites, device registration, payment orders and
 * wallets, plus one web URL constant. A method's annotations set the HTTP verb and relative path,
 * and each parameter annotation names the query or form field its value is sent under, so the
 * server receives the annotated string, not the Java parameter name. Several paths are declared by
 * more than one method, where the variants differ only in the fields they send, so a change to a
 * shared field must be repeated in each variant. Responses are deserialized into the Callback's
 * type argument.
 */
package com.gartanex.consumer.rest;

import com.gartanex.consumer.home.model.DeeplinkReviewDetailsResponse;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo;
import com.gartanex.consumer.model.fcm_token_registeration.FCMTokenRegisterationReponsePojo;
import com.gartanex.consumer.model.promo.CityOffers.CityOffersPojo;
import com.gartanex.consumer.model.rest.CompleteSignupResponse;
import com.gartanex.consumer.model.rest.DriverETAResponse;
import com.gartanex.consumer.model.rest.OtpResponse;
import com.gartanex.consumer.model.rest.TriggerOtpResponse;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.booking.Booking;
import com.gartanex.consumer.model.rest.booking.CancelBookingResponse;
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse;
import com.gartanex.consumer.model.rest.booking.FareEstimateResponse;
import com.gartanex.consumer.model.rest.booking.Receipt;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse;
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse;
import com.gartanex.consumer.model.rest.history.HistoryApiResponse;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;
import com.gartanex.consumer.model.rest.packages.PackagesResponse;
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse;
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;
import com.gartanex.consumer.model.rest.pitstopNewBooking.PitStopBookingResponse;
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse;
import com.gartanex.consumer.util.BaseUrlProvider;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.http.Streaming;

/**
 * Retrofit 1 endpoint declarations. Methods with a trailing Callback run asynchronously and return
 * void.
 */
public interface DriveURestService {

    /**
     * Interface fields are implicitly public static final, and because this one calls a method it
     * is not a compile-time constant. The base web URL is read once, when the interface is
     * initialized, and later changes to it are not seen here; a base B yields B followed by
     * /mobileabout.html.
     */
    String mobileAboutUrl = BaseUrlProvider.getBaseWebUrl() + "/mobileabout.html";

    /**
     * Posts to the same path as the overload below but without the title field; both deliver a
     * CompleteSignupResponse, so callers pick the variant by whether they have a title to send.
     */
    @FormUrlEncoded
    @POST("/profile/complete-signup/")
    public void completeSignup(@Field("user_id") String user_id, @Field("mobile") String mobileNumber,
                               @Field("name") String name, @Field("email") String email,
                               @Field("referral_code") String referralCode,
                               @Field("imei_number") String imei,
                               Callback<CompleteSignupResponse> cb);

    /**
     * Adds a title form field ahead of the others and is otherwise the same request as the
     * overload above.
     */
    @FormUrlEncoded
    @POST("/profile/complete-signup/")
    public void completeSignup(@Field("title") String title, @Field("user_id") String user_id, @Field("mobile") String mobileNumber,
                               @Field("name") String name, @Field("email") String email,
                               @Field("referral_code") String referralCode,
                               @Field("imei_number") String imei,
                               Callback<CompleteSignupResponse> cb);

    /**
     * The parameter is named user_id, but its value is posted under the mobile field, so the
     * server receives it as the mobile number.
     */
    @FormUrlEncoded
    @POST("/profile/trigger-otp/")
    public void triggerOtp(@Field("mobile") String user_id, Callback<TriggerOtpResponse> cb);

    /**
     * Sends the typed code under otp_code, whereas verifyOTP posts otp_message to
     * /profile/verify-otp-message/ and gets a plain BaseApiResponseObject back; both send the same
     * imei_number and googleAdvertiserId fields.
     */
    @FormUrlEncoded
    @POST("/profile/verify-otp/")
    public void verifyOTPCode(@Field("mobile") String mobile, @Field("otp_code") String otp
            , @Field("imei_number") String imei,
                              @Field("googleAdvertiserId") String advId,
                              Callback<OtpResponse> cb);

    /**
     * Like triggerOtp, the value of the parameter named user_id goes out as the mobile field.
     */
    @FormUrlEncoded
    @POST("/profile/verify-otp-message/")
    public void verifyOTP(@Field("mobile") String user_id, @Field("otp_message") String otp
            , @Field("imei_number") String imei,
                          @Field("googleAdvertiserId") String advId,
                          Callback<BaseApiResponseObject> cb);

    /**
     * GET parameters are appended to the query string in declaration order, e.g.
     * user_id=7&media_source=a&campaign=b.
     */
    @GET("/app/user-config/")
    public void userConfig(@Query("user_id") String user_id, @Query("media_source") String mediaSource, @Query("campaign") String campaign, Callback<UserConfigResponse> cb);



    /**
     * Each value is sent under its annotated name rather than its parameter name, e.g. carType
     * under car and nickname under nick_name.
     */
    @FormUrlEncoded
    @POST("/care/garage/")
    public void addCarToGarage(@Field("transmission") String transmission,
                               @Field("car") String carType, @Field("fuel_type") String fuelType, @Field("nick_name") String nickname, @Field("registration_number") String registration_number, final Callback<DefaultResponse> callback);



    @FormUrlEncoded
    @POST("/app/update-booking-payment-mode/")
    public void updatePaymentMode(@Field("booking_id") String booking_id, @Field("payment_mode") String payment_mode, Callback<PaymentResponse> cb);

    /**
     * userId is an int and insuranceOpt a boolean; both are written into the form body as their
     * string forms, e.g. 42 and true.
     */
    @FormUrlEncoded
    @POST("/profile/update-insurance-preference/")
    void updateInsurancePreference(@Field("user_id") int userId, @Field("insurance_opt") boolean insuranceOpt, Callback<BaseApiResponseObject> cb);

    @GET("/app/active-drives-card/")
    public void getActiveCardsInfo(@Query("user_id") String user_id, Callback<ActiveCardsResponse> cb);


    @GET("/discount/get-city-offers/")
    void cityPromos(@Query("city_id") String city_id, Callback<CityOffersPojo> cb);


    /**
     * Shares the package-details path with getPackages and differs only by also sending
     * booking_type.
     */
    @GET("/pricing/package-details/")
    public void getPartyPackages(@Query("city_id") int city_id, @Query("booking_type") String booking_type, @Query("service_type") String service_type, @Query("pickup_datetime") String pickup_datetime, Callback<PackagesResponse> cb);

    @GET("/pricing/package-details/")
    public void getPackages(@Query("city_id") int city_id, @Query("service_type") String service_type, @Query("pickup_datetime") String pickup_datetime, Callback<PackagesResponse> cb);

    @GET("/app/history-active-drives/")
    public void getActiveRides(@Query("user_id") String user_id, Callback<DalreRioResponse> cb);


    @FormUrlEncoded
    @POST("/app/update-way-point/")
    public void updateWaypoint(@Field("booking_id") String booking_id, @Field("waypoint_locality") String addressLocality, @Field("waypoint_address") String formatted_address, @Field("waypoint_latitude") String latitude, @Field("waypoint_longitude") String longitude, Callback<BookingResponse> cb);

    /**
     * isemulator is an int, not a boolean, so the caller chooses the exact number sent; city is
     * also an int here, while several other endpoints take the city id as a String.
     */
    @GET("/discount/validate-promo-code/")
    public void validatePromoCode(@Query("promo_code") String promo_code, @Query("user_id") String user_id, @Query("city") int city, @Query("service_type") String service_type, @Query("booking_type") String booking_type, @Query("pickup_datetime") String pickup_datetime, @Query("isemulator") int isEmulator, Callback<BaseApiResponseObject> cb);

    /**
     * The eight primitive values are sent on every call because they cannot be null; doubles use
     * Java's default string form, so a pickup latitude of 12.5 goes out as pickup_latitude=12.5
     * and calculate_using_location as true or false.
     */
    @GET("/pricing/fare-estimate/")
    void getFareEstimate(@Query("city_id") int city_id, @Query("num_hours") int num_hours, @Query("num_minutes") int num_minutes, @Query("service_type") String service_type, @Query("booking_type") String booking_type, @Query("pickup_datetime") String pickup_datetime, @Query("pickup_latitude") double pick_up_latitude, @Query("pickup_longitude") double pick_up_longitude, @Query("drop_latitude") double drop_latitude, @Query("drop_longitude") double drop_longitude, @Query("calculate_using_location") boolean calculate_using_location, Callback<FareEstimateResponse> cb);

    @FormUrlEncoded
    @POST("/app/skip-driver-rating/")
    public void skipDriverRating(@Field("booking_id") String booking_id, Callback<BaseApiResponseObject> cb);

    /**
     * rating is posted as the int's decimal string, e.g. 4, next to the free-text comments and
     * feedback_reason strings. The method name starts with an upper-case letter and must be called
     * as written.
     */
    @FormUrlEncoded
    @POST("/app/rate-drive/")
    public void RateDriver(@Field("user_id") String user_id, @Field("booking_id") String booking_id, @Field("rating") int rating, @Field("comments") String comment, @Field("feedback_reason") String feedback_reasons, Callback<BaseApiResponseObject> cb);


    @GET("/pricing/fare-estimate/deep-linking/")
    void getReviewDeeplink(@Query("request_id") String request_id, Callback<DeeplinkReviewDetailsResponse> cb);


    /**
     * cancel_all is a String rather than a boolean, so whatever text the caller passes is exactly
     * what the server receives.
     */
    @FormUrlEncoded
    @POST("/app/cancel_booking/")
    public void cancelBooking(@Field("user_id") String user_id, @Field("booking_id") String booking_id, @Field("cancellation_reason") String cancellation_reason, @Field("comments") String comments, @Field("cancel_all") String cancel_all, Callback<CancelBookingResponse> cb);


    /**
     * Posts 22 form fields to book_driver; createBookingReturnTrip and createB2BBooking post to
     * the same path, so renaming a shared field means editing all three declarations.
     */
    @FormUrlEncoded
    @POST("/app/book_driver/")
    public void createBooking(@Field("user_id") String user_id, @Field("city_id") int city_id, @Field("city") String city, @Field("customer_mobile") String customer_mobile, @Field("pickup_datetime") String pickup_datetime, @Field("pickup_address") String pickup_address, @Field("pickup_latitude") double pickup_latitude, @Field("pickup_longitude") double pickup_longitude, @Field("drop_address") String drop_address, @Field("drop_latitude") double drop_latitude, @Field("drop_longitude") double drop_longitude, @Field("service_type") String service_type, @Field("booking_type") String booking_type, @Field("estimated_trip_hours") int estimated_trip_hours, @Field("estimated_trip_minutes") int estimated_trip_minutes, @Field("car_type") String car_type, @Field("promo_code") String promo_code, @Field("payment_mode") String payment_mode, @Field("sharing_with") String sharing_with, @Field("bulk_datetime") String bulk_datetime, @Field("one_way_os_destination") String one_way_os_destination, @Field("is_insured") boolean is_insured, Callback<CreateBookingResponse> cb);

    /**
     * Sends the same 22 fields in the same order as createBooking plus is_returntrip, written as
     * true or false.
     */
    @FormUrlEncoded
    @POST("/app/book_driver/")
    public void createBookingReturnTrip(@Field("user_id") String user_id, @Field("city_id") int city_id, @Field("city") String city, @Field("customer_mobile") String customer_mobile, @Field("pickup_datetime") String pickup_datetime, @Field("pickup_address") String pickup_address, @Field("pickup_latitude") double pickup_latitude, @Field("pickup_longitude") double pickup_longitude, @Field("drop_address") String drop_address, @Field("drop_latitude") double drop_latitude, @Field("drop_longitude") double drop_longitude, @Field("service_type") String service_type, @Field("booking_type") String booking_type, @Field("estimated_trip_hours") int estimated_trip_hours, @Field("estimated_trip_minutes") int estimated_trip_minutes, @Field("car_type") String car_type, @Field("promo_code") String promo_code, @Field("payment_mode") String payment_mode, @Field("sharing_with") String sharing_with, @Field("bulk_datetime") String bulk_datetime, @Field("one_way_os_destination") String one_way_os_destination, @Field("is_insured") boolean is_insured, @Field("is_returntrip") boolean is_returntrip, Callback<CreateBookingResponse> cb);

    /**
     * Moves customer_mobile after is_insured and adds drop_location_contact, client_booking_id and
     * vehicle_registration_number; the reordering changes only the order of pairs in the encoded
     * body.
     */
    @FormUrlEncoded
    @POST("/app/book_driver/")
    public void createB2BBooking(@Field("user_id") String user_id, @Field("city_id") int city_id, @Field("city") String city, @Field("pickup_datetime") String pickup_datetime, @Field("pickup_address") String pickup_address, @Field("pickup_latitude") double pickup_latitude, @Field("pickup_longitude") double pickup_longitude, @Field("drop_address") String drop_address, @Field("drop_latitude") double drop_latitude, @Field("drop_longitude") double drop_longitude, @Field("service_type") String service_type, @Field("booking_type") String booking_type, @Field("estimated_trip_hours") int estimated_trip_hours, @Field("estimated_trip_minutes") int estimated_trip_minutes, @Field("car_type") String car_type, @Field("promo_code") String promo_code, @Field("payment_mode") String payment_mode, @Field("sharing_with") String sharing_with, @Field("bulk_datetime") String bulk_datetime, @Field("one_way_os_destination") String one_way_os_destination, @Field("is_insured") boolean is_insured, @Field("customer_mobile") String customer_mobile, @Field("drop_location_contact") String drop_location_contact, @Field("client_booking_id") String client_booking_id, @Field("vehicle_registration_number") String vehicle_registration_number, Callback<CreateBookingResponse> cb);

    /**
     * Deserializes into Booking, whereas getNewBookingDetails reads /app/booking-info-v2/ into
     * BookingResponse from the same booking_id query.
     */
    @GET("/app/booking_info/")
    public void getBookingDetails(@Query("booking_id") String booking_id, Callback<Booking> cb);

    @GET("/app/mybookings/v2/")
    @Deprecated
    public void getHistoryList(@Query("user_id") String user_id, Callback<HistoryApiResponse> cb);

    @GET("/app/booking-info-v2/")
    public void getNewBookingDetails(@Query("booking_id") String booking_id, Callback<BookingResponse> cb);

    /**
     * The parameter id is posted as booking_id and mobileNumber as number.
     */
    @FormUrlEncoded
    @POST("/app/remove-single-friend/")
    void removeSingleFriend(@Field("booking_id") String id, @Field("number") String mobileNumber, Callback<BaseApiResponseObject> cb);

    @GET("/app/pickup_eta/")
    public void getDriverETA(@Query("booking_id") String booking_id, Callback<DriverETAResponse> cb);

    /**
     * sharing_with takes a single string, so any list of friends reaches the server as that one
     * value.
     */
    @FormUrlEncoded
    @POST("/app/update-friends/")
    public void updateFriendsList(@Field("booking_id") String booking_id, @Field("sharing_with") String sharing_list, Callback<BaseApiResponseObject> cb);

    /**
     * user_id is an int here, while getActiveRides sends it as a String; both deserialize into
     * DalreRioResponse.
     */
    @GET("/app/past-rides/")
    public void getPastRides(@Query("user_id") int user_id, Callback<DalreRioResponse> cb);


    // PIT STOP NEW FLOW
    @GET("/pitstop/get-car-service-types-v2/")
    public void getCarServiceTypes(@Query("car_uuid") String car_uuid, @Query("fuel_type") String fuel_type, @Query("city_id") String cityId, Callback<CarServiceTypeResponse> cb);

    /**
     * This path has no trailing slash while the overload below has one, so the two requests go to
     * URLs that differ by that character; this variant also sends car_type.
     */
    @GET("/driver/nearest-driver-v8")
    public void nearestDriver(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("car_type") String serviceType, @Query("calculate_eta") boolean showEst, Callback<NearestDriverResponse> cb);

    /**
     * Omits car_type; showEst is sent under calculate_eta as true or false.
     */
    @GET("/driver/nearest-driver-v8/")
    public void nearestDriver(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("calculate_eta") boolean showEst, Callback<NearestDriverResponse> cb);



    /**
     * Unlike the booking calls, the coordinates here are Strings, so their formatting is left to
     * the caller; city and city_id are both sent, city_id also as a String.
     */
    @FormUrlEncoded
    @POST("/pitstop/create-service-request/")
    public void createPitStopService(@Field("car_uuid") String car_uuid, @Field("fuel_type") String fuel_type, @Field("sku") String sku, @Field("registration_number") String registration_number, @Field("car_service_type") String car_service_type, @Field("convenience_type") String convenience_type, @Field("additional_issues") String additional_issues, @Field("other_issues") String other_issues, @Field("pickup_datetime") String pickup_datetime, @Field("pickup_address") String pickup_address, @Field("pickup_latitude") String pickup_latitude, @Field("pickup_longitude") String pickup_longitude, @Field("user_id") String user_id, @Field("city") String city, @Field("city_id") String city_id, Callback<PitStopBookingResponse> cb);

    /**
     * The push token argument is posted under gcm_token_id together with the device model and app
     * version.
     */
    @FormUrlEncoded
    @POST("/profile/device-log/")
    void sendDeviceLog(@Field("imei_number") String imei_number, @Field("gcm_token_id") String gcm_token_id, @Field("device_model") String deviceModel, @Field("app_version") String app_version, Callback<BaseApiResponseObject> cb);

    /**
     * All app profile details travel in one data field, so the caller serializes them into a
     * single string before the call.
     */
    @FormUrlEncoded
    @POST("/profile/app-profile/")
    void sendAppProfileData(@Field("data") String appDetailObject, Callback<BaseApiResponseObject> cb);

    /**
     * The aV argument reaches the server under the field name a_v, sent with the user id and imei
     * alongside the token.
     */
    @FormUrlEncoded
    @POST("/app/user-update-fcm-token/")
    void updateFCMTokenRegisteration(@Field("fcm_token") String fcmToken,
                                     @Field("user_id") String userId,
                                     @Field("imei") String imei,
                                     @Field("a_v") String aV,
                                     @Field("os_version") String osVersion,
                                     Callback<FCMTokenRegisterationReponsePojo> cb);


    /**
     * address_type is an int while address_id is a String here; DeleteFavAddress takes address_id
     * as an int, so the same id is passed as a string in one call and as a number in the other.
     */
    @FormUrlEncoded
    @POST("/profile/add-favorite/")
    void addFavAddress(@Field("user_id") String userId,
                       @Field("latitude") String latitude,
                       @Field("longitude") String longitude,
                       @Field("name") String name,
                       @Field("address") String address,
                       @Field("address_type") int addressType,
                       @Field("address_id") String addressId, Callback<BaseApiResponseObject> cb);


    /**
     * The method name starts with an upper-case letter; address_id is written as the int's decimal
     * string.
     */
    @FormUrlEncoded
    @POST("/profile/delete-favorite/")
    void DeleteFavAddress(@Field("user_id") String userId,
                          @Field("address_id") int addressId, Callback<BaseApiResponseObject> cb);


    @GET("/profile/user-favorites/")
    public void getUserFavAddress(@Query("user_id") String user_id, Callback<UserFavAddressResponse> cb);


    @Streaming
    @POST("/static/{videoName}")
    void downloadOnboardingVideo(@retrofit.http.Path("videoName") String videoName, Callback<retrofit.client.Response> cb);

    /**
     * Uses the same /static/ path template as downloadOnboardingVideo; only the parameter name
     * differs, so both expand to /static/ followed by the given name.
     */
    @Streaming
    @POST("/static/{imageName}")
    void downloadOnboardingImage(@retrofit.http.Path("imageName") String imageName, Callback<retrofit.client.Response> cb);

    /**
     * Shares the orders path with generateOrderIdForSummary, which adds purpose; amount is a
     * String, so its format is exactly what the caller passes.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    public void generateOrderIdForWallet(@Field("currency") String currency, @Field("amount") String amount, @Field("user_id") String user_id, @Field("type") String type, @Field("razorpay_config") String razorpay_config, Callback<VelbeZoCreateOrderIdResponsePojo> cb);

    @FormUrlEncoded
    @POST("/payment/orders/")
    public void generateOrderIdForSummary(@Field("currency") String currency, @Field("amount") String amount, @Field("user_id") String user_id, @Field("type") String type, @Field("razorpay_config") String razorpay_config, @Field("purpose") String purpose, Callback<VelbeZoCreateOrderIdResponsePojo> cb);

    /**
     * Each map entry becomes one query parameter, so a map holding user_id mapped to 5 yields
     * ?user_id=5; the declared HashMap type means callers cannot pass another Map implementation.
     */
    @GET("/fp/get-balance/")
    public void getPrepaidWalletBalance(@QueryMap HashMap<String, String> hashMap, Callback<GetBalanceResponse> cb);


    @GET("/app/receipt-items/v2/")
    public void getReceipt(@Query("booking_id") String booking_id, Callback<Receipt> cb);

    /**
     * id fills the {id} path segment, e.g. 12 gives /wallet/balance/customer/12/;
     * DriveURestWalletService declares a v2 variant that takes no id.
     */
    @GET("/wallet/balance/customer/{id}/")
    public void getCustomerWalletBalance(@retrofit.http.Path("id") String id, Callback<WalletBalanceResponse> cb);

    /**
     * Sends wallet and user_id; verifyConnect posts the same two fields plus otp, disconnectWallet
     * posts the same two to /fp/disconnect/, and verifyAmazonConnect shares verifyConnect's path
     * but sends auth_code, client_id, code_verifier and redirect_uri instead.
     */
    @FormUrlEncoded
    @POST("/fp/init-connect/")
    void initiateConnect(@Field("wallet") String wallet, @Field("user_id") String userId, Callback<BaseApiResponseObject> cb);

    /**
     * The otp is sent as the user typed it, leading zeros included.
     */
    @FormUrlEncoded
    @POST("/fp/verify-connect/")
    void verifyConnect(@Field("wallet") String wallet, @Field("user_id") String userId, @Field("otp") String otp, Callback<BaseApiResponseObject> cb);

    @FormUrlEncoded
    @POST("/fp/disconnect/")
    void disconnectWallet(@Field("wallet") String wallet, @Field("user_id") String userId, Callback<BaseApiResponseObject> cb);

    //Amazon integration
    @FormUrlEncoded
    @POST("/fp/verify-connect/")
    public void verifyAmazonConnect(@Field("wallet") String wallet, @Field("auth_code") String authCode, @Field("client_id") String clientId,
                                    @Field("code_verifier") String codeVerifier, @Field("redirect_uri") String source, Callback<DefaultResponse> cb);

    /**
     * category is the only query value, and the reply deserializes into DefaultResponse.
     */
    @GET("/care/setu/links/")
    public void getRedirectUrlFromSetu(@Query("category") String category, Callback<DefaultResponse> cb);


}
