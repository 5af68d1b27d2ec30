package com.gartanex.consumer.rest;

import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.TriggerOtpResponse;
import com.gartanex.consumer.model.rest.VerifyNumberResponse;
import com.gartanex.consumer.model.rest.activecards.ActiveCardsResponse;
import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.model.rest.config.AppInstalledList;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.dalreRio.DalreRioResponse;
import com.gartanex.consumer.model.rest.user.EditUserResponse;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * Common API Service
 */
public interface ApiService
{
    /**
     * API to get Pre-Logon Configuration details from the backend.
     *
     * @param params HashMap of query params
     * @return An object containing configuration details pre-login
     */
    @GET("/app/app-config/")
    Single<AppConfigResponse> getAppConfig(@QueryMap HashMap<String, String> params);

    /**
     * Sends no query parameters. Its path lacks the trailing slash that getAppConfig has, so the
     * two requests go to different URLs.
     */
    @GET("/app/app-config")
    Single<AppConfigResponse> getAppConfigWithoutLogin();

    /**
     * API to get Past Drives information from the backend
     *
     * @return An object containing user specific past drives information
     */
    @GET("/app/history-past-drives/")
    Single<DalreRioResponse> getDalreRio();

    /**
     * API to get Active Drives information from the backend
     *
     * @param userId user Id
     * @return An object containing user specific active drive information
     */
    @GET("/app/active-drives-card/")
    Single<ActiveCardsResponse> getActiveDrives(@Query("user_id") String userId);


    /**
     * API to fetch an image from the backend
     *
     * @param filePath filePath of image
     * @return The streamed body of the image
     */
    @Streaming
    @GET("/static/{imageName}")
    Single<ResponseBody> getImage(@Path("imageName") String filePath);

    /**
     * API to get Configuration details post-login from the backend
     *
     * @param userId The Unique User Identifier
     * @param latitude The latitude
     * @param longitude The longitude
     * @return An object containing user specific details
     */
    @GET("/app/user-config/")
    Single<UserConfigResponse> getUserConfig(@Query("user_id") String userId,
                                       @Query("latitude") double latitude,
                                       @Query("longitude") double longitude,
                                       @Query("media_source") String mediaSource,
                                       @Query("campaign") String campaign);

    /**
     * API to verify the Mobile number
     *
     * @param verifyNumberCall The mobile number of the user
     * @return An object containing verified mobile number details
     */
    @FormUrlEncoded
    @POST("/profile/verify-number/")
    Single<VerifyNumberResponse> verifyNumber(@Field("mobile") String verifyNumberCall,
                                              @Field("otp_code") String otpCode,
                                              @Field("imei_number") String imei,
                                              @Field("googleAdvertiserId") String adId,
                                              @Field("platform") String platform,
                                              @Field("media_source") String mediaSource,
                                              @Field("ipv4") String ipv4,
                                              @Field("ipv6") String ipv6,
                                              @Field("customer_user_id") String appsplyerId,
                                              @Field("advertising_id") String advid,
                                              @Field("appsflyer_device_id") String appsflyerDeviceId,
                                              @Field("mac_e") String macE,
                                              @Field("mac_w") String macW,
                                              @Field("clevertap_id") String clevertapId,
                                              @Field("pseudo_user_id") String pseudoUserId,
                                              @Field("appsflyer_id") String appsflyerId,
                                              @Field("referral_code") String referralCode);

    /**
     * API to verify the Mobile number
     *
     * @param verifyNumberCall The mobile number of the user
     * @return An object containing verified mobile number details
     */
    @FormUrlEncoded
    @POST("/profile/verify-number/")
    Single<VerifyNumberResponse> verifyNumberCall(@Field("mobile") String verifyNumberCall,
                                                  @Field("imei_number") String imei,
                                                  @Field("googleAdvertiserId") String adId,
                                                  @Field("platform") String platform,
                                                  @Field("media_source") String mediaSource,
                                                  @Field("ipv4") String ipv4,
                                                  @Field("ipv6") String ipv6,
                                                  @Field("customer_user_id") String appsplyerId,
                                                  @Field("advertising_id") String advid,
                                                  @Field("appsflyer_device_id") String appsflyerDeviceId,
                                                  @Field("mac_e") String macE,
                                                  @Field("mac_w") String macW,
                                                  @Field("clevertap_id") String clevertapId,
                                                  @Field("pseudo_user_id") String pseudoUserId,
                                                  @Field("appsflyer_id") String appsflyerId,
                                                  @Field("referral_code") String referralCode);

    /**
     * API to trigger an OTP to the given mobile number.
     *
     * @param triggerOtpCall The final mobile number to which otp has to be triggered.
     * @return An object containing trigger otp response details
     */
    @FormUrlEncoded
    @POST("/profile/trigger-otp/")
    Single<TriggerOtpResponse> triggerOtp(@Field("mobile") String triggerOtpCall);

    /**
     * API to update user profile information name/emailAddress
     *
     * @param uuid Unique id of user
     * @param name Post body includes name of user
     * @param email Post body includes email of user
     * @param userId Unique Id of user
     * @param gstIn Post body includes GSTIN of user
     * @return An object containing edit user response details
     */
    @FormUrlEncoded
    @POST("/profile/edit-customer-profile/")
    Single<EditUserResponse> editUserProfile(@Field("uuid") String uuid,
                                        @Field("first_name") String name,
                                        @Field("email") String email,
                                        @Field("user_id") String userId,
                                        @Field("gstin") String gstIn);

    /**
     * API to validate email
     *
     * @param email Post body includes email of user
     * @return An object containing validate email response details
     */
    @FormUrlEncoded
    @POST("/profile/validate-email/")
    Single<BaseApiResponseObject> validateEmail(@Field("email") String email);

    /**
     * API to send installed apps list to server.
     *
     * @param appInstalledLists Post body includes list of installed apps of user
     * @return An object containing app installed apps list response details
     */
    @POST("/app/app-list/")
    Single<BaseApiResponseObject> sendInstalledAppsList(@Body AppInstalledList appInstalledLists);

    /**
     * API to fetch the nearest driver
     *
     * @param latitude The latitude
     * @param longitude The longitude
     * @param addCorporateOption whether the ETA is calculated
     * @return An object containing the nearest driver details
     */
    @GET("/driver/nearest-driver-v8/")
    Single<NearestDriverResponse> getNearestDriver(@Query("latitude") double latitude,
                                             @Query("longitude") double longitude,
                                             @Query("calculate_eta") boolean addCorporateOption);

    /**
     * Sends the id as the user_id query parameter. As with every path here, the leading slash
     * makes Retrofit resolve it from the host root, dropping any path part of the base URL.
     */
    @GET("/profile/user-favorites/")
    Single<UserFavAddressResponse> fetchUserSavedAddresses(@Query("user_id") String userId);


}
