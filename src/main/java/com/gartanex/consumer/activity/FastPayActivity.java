/*
 * Hosts a FastPayFragment in a toolbar screen for choosing a payment method or wallet. onCreate
 * copies the booking, summary and active-wallet extras into the fragment's arguments, adds the
 * fragment on a fresh start, and makes the toolbar cancel button go back. When the caller asked
 * for a result, returnSelectedWallet sends the picked wallet back as JSON; picking a payment
 * method or pressing back just finishes. The current instance and a foreground flag are exposed
 * through getInstance and getResumed.
 */
package com.gartanex.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.FastPayFragment;
import com.gartanex.consumer.model.wallet.PrepaidWallet;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppUtils;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

public class FastPayActivity extends AppCompatActivity implements FastPayFragment.ActionListener {
    /**
     * Set in each onCreate and returned by getInstance; no method here resets it.
     */
    private static FastPayActivity instance = null;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private String selectedWallet;
    private String activeWallet = "";
    Boolean resumed = false;
    /**
     * True only when the caller passed FAST_PAY_ACTIVITY_RESULT as true; returnSelectedWallet does
     * nothing while it is false.
     */
    private Boolean resultRequested = false;
    String summaryBooking = "";
    public static FastPayActivity getInstance() {
        return instance;
    }

    private static void returnToHome() {
        LaunchBaseDrawerActivity.getInstance().resetToMapLayout();
    }

    private void onToolbarBack(Object unused) {
        onBackPressed();
    }

    public Boolean getResumed() {
        return resumed;
    }

    /**
     * finish runs at once; 500 ms later the drawer activity is reset to its map layout.
     */
    public void closeAfterDelay() {
        new Handler().postDelayed(() -> FastPayActivity.returnToHome(), 500);

        finish();
    }

    public void returnSelectedWallet(PrepaidWallet prepaidWallet) {
        if (resultRequested) {
            Intent returnIntent = new Intent();
            Gson gson = new Gson();
            // The wallet is serialised with Gson under WALLET_SELECTED_DATA, so the receiver must
            // parse it back as a PrepaidWallet.
            returnIntent.putExtra("WALLET_SELECTED_DATA", gson.toJson(prepaidWallet));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    public void setSelectedWallet(String selectedWallet) {
        this.selectedWallet = selectedWallet;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes without setting a result, so a caller waiting for one receives the
        // default canceled result.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        instance = this;

        setContentView(R.layout.activity_fastpay);
        ButterKnife.bind(this);

        TextView view = mToolbar.findViewById(R.id.text_view_toolbar_cancel);

        boolean isRepeatBooking = false;
        boolean isSummaryPage = false;
        boolean isBookingStates = false;
        String payAmount = "";
        if (getIntent() != null) {
            // getStringExtra gives null when active_wallet is missing, replacing the empty
            // default, and that value is passed on to the fragment.
            this.activeWallet = getIntent().getStringExtra("active_wallet");
            isRepeatBooking = getIntent().getBooleanExtra("is_repeat_booking", false);
            isBookingStates = getIntent().getBooleanExtra("is_booking_states", false);
            isSummaryPage = getIntent().getBooleanExtra("is_summary_page", false);
            // Pay amount and summary booking are read, and later forwarded, only for the summary
            // page; each defaults to an empty string.
            if (isSummaryPage) {
                payAmount = getIntent().getExtras().getString("pay_amount", "");
                summaryBooking = getIntent().getExtras().getString("summary_booking", "");
            }
            if (getIntent().hasExtra(AppConstants.FAST_PAY_ACTIVITY_RESULT)) {
                resultRequested = getIntent().getBooleanExtra(AppConstants.FAST_PAY_ACTIVITY_RESULT, false);
            }

        }

        FastPayFragment fastPayFragment = new FastPayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_cash_in_fastpay", true);
        bundle.putString("active_wallet", this.activeWallet);
        bundle.putBoolean("is_repeat_booking", isRepeatBooking);
        bundle.putBoolean("is_booking_states", isBookingStates);
        bundle.putBoolean("is_summary_page", isSummaryPage);
        if (isSummaryPage) {
            bundle.putString("pay_amount", payAmount);
            bundle.putString("summary_booking", summaryBooking);
        }
        fastPayFragment.setArguments(bundle);
        // A restored activity already has the fragment from its saved state, so the fragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_fragment, fastPayFragment).commit();
        }

        // throttleFirst passes the first tap and drops any others within the next 500 ms, so rapid
        // taps trigger back only once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(this::onToolbarBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // resumed is true between onResume and onPause and false otherwise, which is what
        // getResumed reports.
        this.resumed = false;
    }

    @Override
    public void onPaymentMethodPicked() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
    }
}
