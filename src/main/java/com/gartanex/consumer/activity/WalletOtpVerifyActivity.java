/*
 * Hosts WalletOtpVerifyFragment to confirm a wallet connection with an OTP. onCreate reads the
 * selected wallet slug and an optional from-summary flag, wires the toolbar back and done buttons,
 * and hands the slug to the fragment. An OTP reaches verifyOtp either from the done button, which
 * reads it from the fragment's static instance after showing its progress bar, or through
 * onOtpSubmitted. A success status leaves the screen, while a rejected status or a transport
 * failure hides the progress bar and shows a message. A resend request re-issues the
 * initiate-connect call for the same wallet.
 */
package com.gartanex.consumer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.WalletOtpVerifyFragment;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;

import logging.AppLogger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * <p> Verifies the OTP sent when connecting a wallet.</p>
 */
public class WalletOtpVerifyActivity extends AppCompatActivity implements WalletOtpVerifyFragment.OtpListener {

    private String selectedWallet;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    TextView verifyButton;
    /**
     * Defaults to false and is only overwritten when the intent carries the key.
     */
    boolean isFromSummary = false;

    /**
     * Asks the server to start the connect flow again for the given slug. A success is only
     * logged, and neither a non-success status nor a transport failure reaches the user, so a
     * resend gives no on-screen feedback.
     */
    private void initiateWalletConnect(String walletSlug) {
        AppLogger.log("initiateWalletConnect for " + walletSlug);

        AppController.getRestAdapter().getApiService().initiateConnect(walletSlug, AppController.getAppControllerInstance().getUser2().getUserId(), new Callback<BaseApiResponseObject>() {
            @Override
            public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
                if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
                    AppLogger.log("User Id: %s User Mobile: %s Wallet Slug: %s", AppController.getAppControllerInstance().getUser2().getUserId(),
                            AppController.getAppControllerInstance().getUser2().getMobile(), walletSlug);
                    AppLogger.log("Response from Server %s", baseApiResponseObject);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // failures are ignored
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.activity_wallet_verify);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            selectedWallet = getIntent().getStringExtra("selected_wallet");
            // The hasExtra check keeps the false default when the key is absent.
            if (getIntent().hasExtra("IS_FROM_SUMMARY_KEY")) {
                isFromSummary = getIntent().getBooleanExtra("IS_FROM_SUMMARY_KEY", false);
            }
        }
        TextView backButton = mToolbar.findViewById(R.id.back_button_id);
        verifyButton = mToolbar.findViewById(R.id.done_button_id);
        backButton.setOnClickListener(v -> onBackClicked(v));
        verifyButton.setOnClickListener(v -> onVerifyClicked(v));

        Fragment fragment = new WalletOtpVerifyFragment();

        // Set Arguments
        Bundle bundle = new Bundle();
        bundle.putString("selected_wallet", selectedWallet);

        // Set bundle data to fragment
        fragment.setArguments(bundle);

        // Allows the add to go through even after state has been saved, without throwing, at the
        // cost that this transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onVerifyClicked(View view) {
        // Depends on getInstance returning the hosted fragment. The progress bar shown here is
        // hidden only on the failure paths, because success leaves the screen.
        WalletOtpVerifyFragment.getInstance().showProgressBar();
        String otpValue = WalletOtpVerifyFragment.getInstance().getOtpValue();
        verifyOtp(otpValue);
    }

    private void verifyOtp(String otpValue) {
        AppController.getRestAdapter().getApiService().verifyConnect(selectedWallet, AppController.getAppControllerInstance().getUser2().getUserId(), otpValue, new Callback<BaseApiResponseObject>() {
            @Override
            public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
                // The status text is compared with "success" ignoring case; any other value keeps
                // the user on this screen to retry.
                if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
                    boolean isFromSummary = WalletOtpVerifyActivity.this.isFromSummary;
                    onBackPressed();
                } else {
                    WalletOtpVerifyFragment.getInstance().hideProgressBar();
                    ViewUtil.showMessage(WalletOtpVerifyActivity.this, baseApiResponseObject.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                WalletOtpVerifyFragment.getInstance().hideProgressBar();
                ViewUtil.showMessage(WalletOtpVerifyActivity.this, getString(R.string.connection_fail_message));
            }
        });
    }

    /**
     * Returns the done button found in onCreate, which is null before onCreate runs.
     */
    public TextView getVerifyButton() {
        return verifyButton;
    }

    @Override
    public void onOtpSubmitted(String otpValue) {
        verifyOtp(otpValue);
    }

    @Override
    public void onResendRequested() {
        AppLogger.log("onNewOtpRequested");
        initiateWalletConnect(selectedWallet);
    }
}
