/*
 * Wraps the wallet REST calls (connect, balance, payment mode and Amazon verification) and reports
 * every outcome to the one Callback given at construction. Each request runs asynchronously
 * through Retrofit. A "success" status maps to a dedicated Callback method. Other outcomes go to
 * onResult, carrying either the server message or null. BalanceCallback reaches the same listener
 * through the package-private getCallback.
 */
package com.gartanex.consumer.repository.wallet;

import androidx.annotation.NonNull;

import app.callback.ResultCallback;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.DefaultResponse;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.fastpay.GetBalanceResponse;
import com.gartanex.consumer.model.rest.paymentMode.PaymentResponse;
import com.gartanex.consumer.util.IPUtil;
import com.gartanex.consumer.util.misc.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FastPayRepository {

    /**
     * Every request reports to this listener, and it is never null-checked before use.
     */
    private FastPayRepository.Callback callback;

    public FastPayRepository(final FastPayRepository.Callback callback) {
        this.callback = callback;
    }

    /**
     * This static accessor lets BalanceCallback, in the same package, reach the private listener.
     */
    static FastPayRepository.Callback getCallback(final FastPayRepository repository) {
        return repository.callback;
    }

    public void connect(final String wallet, final String action) {
        AppController.getDriveURestAdapter().getService().initiateConnect(wallet, AppController.getAppControllerInstance().getUser2().getUserId(), new retrofit.Callback<BaseApiResponseObject>() {
            @Override
            public void success(BaseApiResponseObject connectResponse, Response response) {
                // The status is compared case-insensitively through toString(), so a null status
                // throws inside the callback.
                if (connectResponse.getStatus().toString().equalsIgnoreCase("success")) {
                    callback.onConnectInitiated(wallet);
                } else {
                    callback.onResult(connectResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onResult(null);
            }
        });
    }

    public void fetchBalance(final String wallet) {
        HashMap<String, String> params = new HashMap<>();
        // Assumes a current user exists; the user id is stringified into the query map.
        params.put("user_id", AppController.getAppControllerInstance().getUser2().getUserId().toString());
        params.put("wallet", wallet);

        // A "simpl" wallet, matched in any case, also sends the device model, manufacturer and an
        // IP address. The IP lookup runs on an io thread.
        if (wallet.equalsIgnoreCase("simpl")) {

            AppUtils utils = AppUtils.INSTANCE;
            params.put("model", utils.getDeviceModel());
            params.put("manufacturer", utils.getDeviceManufacturer());

            // The callable only starts the request, and its returned string is dropped by the
            // empty success handler. An exception thrown while fetching the IP or starting the
            // call is delivered on the main thread as onResult(null).
            Observable.fromCallable(() -> fetchWalletBalance(params, wallet))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> { }, throwable -> callback.onResult(null));
        } else {
            // Other wallets send only user_id and wallet, and the request starts on the caller's
            // thread.
            AppController.getDriveURestAdapter().getService().getPrepaidWalletBalance(params, new retrofit.Callback<GetBalanceResponse>() {
                @Override
                public void success(GetBalanceResponse getBalanceResponse, Response response) {
                    callback.onBalanceFetched(wallet, getBalanceResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.onResult(null);
                }
            });
        }
    }

    /**
     * Mutates the caller's map by adding ip_address before the request is made.
     */
    private String fetchWalletBalance(final HashMap<String, String> params, final String wallet) throws Exception {
        String ipAddr = IPUtil.INSTANCE.fetchIPAddress();
        params.put("ip_address", ipAddr);

        // The response is delivered later through BalanceCallback, independently of this method's
        // return.
        AppController.getDriveURestAdapter().getService().getPrepaidWalletBalance(params, new BalanceCallback(this, wallet));
        // the balance arrives through the callback; the returned value is only a placeholder
        return "N/A";
    }

    public void updatePaymentMode(final String modeId, final String mode) {
        AppController.getDriveURestAdapter().getService().updatePaymentMode(modeId, mode, new retrofit.Callback<PaymentResponse>() {
            @Override
            public void success(PaymentResponse paymentResponse, Response response) {
                // A null status here would throw inside the callback.
                if (paymentResponse.getStatus().equalsIgnoreCase("success")) {
                    callback.onPaymentModeUpdated();
                } else {
                    callback.onResult(paymentResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onResult(null);
            }
        });

    }

    public void verifyAmazonConnect(final String paymentId, final String couponCode, final String otp, final String paymentAuthKey, final String userMobile) {
        AppController.getDriveURestAdapter().getService().verifyAmazonConnect(paymentId, couponCode, otp, paymentAuthKey, userMobile, new retrofit.Callback<DefaultResponse>() {
            @Override
            public void success(DefaultResponse defaultResponse, Response response) {
                if (defaultResponse.getStatus().equalsIgnoreCase("success")) {
                    callback.onAmazonVerified();
                } else {
                    // A rejected verification reports null rather than the server message, unlike
                    // connect and updatePaymentMode.
                    callback.onResult(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onResult(null);
            }
        });
    }

    /**
     * The listener contract. Each request ends in exactly one call: its success method or
     * onResult.
     */
    public interface Callback extends ResultCallback {

        void onConnectInitiated(@NonNull final String wallet);

        void onBalanceFetched(@NonNull final String wallet, @NonNull final GetBalanceResponse response);

        void onPaymentModeUpdated();

        void onAmazonVerified();
    }
}
