/*
 * Hosts an AddWalletMoneyFragment for one linked wallet and lets the user disconnect that wallet
 * from the toolbar. onCreate reads the wallet info, the summary-page flag and, only when that flag
 * is set, the pay amount from the launching intent. It picks a toolbar logo from the wallet slug
 * and passes the same three values to the fragment as arguments. The delete button opens a
 * confirmation dialog, and choosing yes sends a disconnect request. The dialog is kept in a field
 * so both the dialog listener and the request callbacks can dismiss it.
 */
package com.gartanex.consumer.activity;

import com.gartanex.consumer.fragment.AddWalletMoneyFragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.wallet.AssociatedWalletInfo;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.DeletePrepaidPaymentDialogView;

import logging.AppLogger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WalletAddMoneyActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    TextView backButton;
    ImageView deleteButton;
    ImageView walletLogo;

    private AssociatedWalletInfo associatedWalletInfo;
    AlertDialog alertDialog;
    /**
     * Boxed and defaulting to false, so a missing intent leaves the fragment with false.
     */
    Boolean isSummaryPage = false;
    /**
     * Stays "" unless the intent marks this as the summary page.
     */
    String payAmount = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.activity_wallet_add_money);
        ButterKnife.bind(this);

        backButton = mToolbar.findViewById(R.id.back_button_id);
        deleteButton = mToolbar.findViewById(R.id.delete_button_id);
        walletLogo = mToolbar.findViewById(R.id.wallet_image_id);
        if (getIntent() != null) {
            associatedWalletInfo = getIntent().getParcelableExtra("associated_wallet_info");

            isSummaryPage = getIntent().getBooleanExtra("is_summary_page", false);
            if (isSummaryPage){
                // The default "" covers a summary-page intent that carries no pay_amount.
                payAmount = getIntent().getExtras().getString("pay_amount", "");
            }
        }

        AppLogger.debug("IsSummary Page %s", String.valueOf(isSummaryPage));
        AppLogger.debug("IsSummary add money %s", "" + payAmount);

        // From here on the intent must have carried associated_wallet_info with a non-null slug,
        // since both are dereferenced without a check.
        AppLogger.debug("Wallet Slug %s", String.valueOf(associatedWalletInfo.getWalletSlug()));

        // The slug is matched case-insensitively, so "PayTM" also picks the first logo; any slug
        // other than the two named ones gets the third logo.
        if (associatedWalletInfo.getWalletSlug().equalsIgnoreCase("paytm")) {
            walletLogo.setImageResource(R.drawable.paytm_selector_logo);
        } else if (associatedWalletInfo.getWalletSlug().equalsIgnoreCase("amazonpay")) {
            walletLogo.setImageResource(R.drawable.amazon_selector_logo);
        } else {
            walletLogo.setImageResource(R.drawable.mobikwik_selector_logo);
        }
        Fragment fragment = new AddWalletMoneyFragment();
        // Set Arguments
        Bundle bundle = new Bundle();
        bundle.putParcelable("associated_wallet_info", associatedWalletInfo);
        bundle.putBoolean("is_summary_page", isSummaryPage );
        bundle.putString("pay_amount", payAmount);
        // Set bundle data to fragment
        fragment.setArguments(bundle);
        // The container view must exist in activity_wallet_add_money for the add to succeed.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A single listener serves both toolbar buttons, so clicks are routed by view id.
        int id = v.getId();
        if (id == R.id.back_button_id) {
            onBackPressed();
        } else if (id == R.id.delete_button_id) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(new DeletePrepaidPaymentDialogView(this, new
                    DeletePrepaidPaymentDialogView.ActionListener() {
                        @Override
                        public void onNoSelected() {
                            // alertDialog is assigned before show(), so it is set by the time
                            // either choice can run.
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onYesSelected() {
                            requestDisconnectWallet(associatedWalletInfo.getWalletSlug());
                            // Once the request is sent, the dialog cannot be cancelled, so it
                            // stays up until a callback dismisses it.
                            alertDialog.setCancelable(false);
                        }
                    }));
            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    private void requestDisconnectWallet(String walletSlug) {
        AppController.getRestAdapter().getApiService().disconnectWallet(walletSlug, AppController.getAppControllerInstance().getUser2().getUserId(),new Callback<BaseApiResponseObject>() {
            @Override
            public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
                // Checks null and isShowing so a dialog that is already gone is not dismissed
                // again.
                if(alertDialog != null && alertDialog.isShowing())
                    alertDialog.dismiss();
                // Only a status whose text equals "success", ignoring case, leaves the screen; any
                // other status keeps it open and shows the server's message.
                if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
                    onBackPressed();
                } else {
                    ViewUtil.showMessage(WalletAddMoneyActivity.this, baseApiResponseObject.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if(alertDialog != null && alertDialog.isShowing())
                    alertDialog.dismiss();
                // A transport failure shows the generic connection message and keeps the activity
                // open so the user can retry.
                ViewUtil.showMessage(WalletAddMoneyActivity.this, getString(R.string.connection_fail_message));
            }
        });
    }
}
