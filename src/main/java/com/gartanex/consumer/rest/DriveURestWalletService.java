/*
 * Declares asynchronous Retrofit 1 endpoints for sign-in, profile edits, wallet balance and
 * transactions, and payment order creation; each takes a Callback, returns void and hands the
 * deserialized response type to it. The two wallet reads send no parameters at all.
 */
package com.gartanex.consumer.rest;

import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.velbezo.orderId.VelbeZoCreateOrderIdResponsePojo;
import com.gartanex.consumer.model.rest.user.EditUserResponse;
import com.gartanex.consumer.model.rest.wallet.WalletBalanceResponse;
import com.gartanex.consumer.model.rest.wallet.WalletTransactionResponce;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

public interface DriveURestWalletService {

    /**
     * Signs in by mobile number with the imei and advertiser id fields; the reply deserializes
     * straight into the User model rather than a response wrapper.
     */
    @FormUrlEncoded
    @POST("/profile/login/v3/")
    public void signIn(@Field("mobile") String mobileNumber, @Field("imei_number") String imei,
                       @Field("googleAdvertiserId") String advId,
                       Callback<User> cb);

    /**
     * uuid identifies the customer, and first_name and email are the only fields sent for the
     * edit.
     */
    @FormUrlEncoded
    @POST("/profile/edit-customer-profile/")
    public void editProfile(@Field("uuid") String userUUID, @Field("first_name") String first_name,
                            @Field("email") String email, Callback<EditUserResponse> cb);

    /**
     * Unlike getCustomerWalletBalance in DriveURestService, this puts no customer id in the path.
     */
    @GET("/wallet/balance/customer/v2/")
    public void getCustomerWalletBalance(Callback<WalletBalanceResponse> cb);

    @FormUrlEncoded
    @POST("/payment/orders/")
    public void generateOrderIdForWallet(@Field("currency") String currency,
                                         @Field("amount") String amount,
                                         @Field("user_id") String user_id,
                                         @Field("type") String type,
                                         @Field("razorpay_config") String razorpay_config,
                                         Callback<VelbeZoCreateOrderIdResponsePojo> cb);

    /**
     * Sends the same path and fields as generateOrderIdForWallet plus purpose; the lower-case f in
     * the name differs from the DriveURestService method of the same role.
     */
    @FormUrlEncoded
    @POST("/payment/orders/")
    public void generateOrderIdforSummary(@Field("currency") String currency,
                                          @Field("amount") String amount,
                                          @Field("user_id") String user_id,
                                          @Field("type") String type,
                                          @Field("razorpay_config") String razorpay_config,
                                          @Field("purpose") String purpose,
                                          Callback<VelbeZoCreateOrderIdResponsePojo> cb);

    @GET("/wallet/transaction/customer/v3/")
    public void getCustomerWalletTransaction(Callback<WalletTransactionResponce> walletTransactionResponceCallback);
}
