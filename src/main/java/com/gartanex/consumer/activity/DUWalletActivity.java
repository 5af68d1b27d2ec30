/*
 * Hosts the wallet screen by wrapping a DuWalletFragment in a toolbar screen, and receives
 * Razorpay payment callbacks for it. onCreate copies the repeat-booking, summary and
 * payable-amount extras into the fragment's arguments and adds the fragment only on a fresh start.
 * A payment error or success is routed to whichever DuWalletFragment sits in the container. On
 * success a full-screen animation plays and the screen closes nine seconds later, handing a result
 * back to the caller only when it was opened from a summary.
 */
package com.gartanex.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.DuWalletFragment;
import com.gartanex.consumer.util.AppUtils;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

public class DUWalletActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Result code set by finishWithResult on the summary path; callers compare the returned code
     * against this value.
     */
    public static int duWalletResultCode = 1112;
    @BindView(R.id.title)
    TextView actionBarTitle;
    @BindView(R.id.animation_lyt)
    ConstraintLayout animation_lyt;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    TextView subtitleView;
    /**
     * Read from the IS_SUMMARY_DU_WALLET_KEY extra; it decides both whether a payable amount is
     * passed on and whether finishing sets a result.
     */
    boolean isSummary = false;
    String payableAmount = "";

    private void onBackClick(View v) {
        DUWalletActivity.this.onBackPressed();
    }

    /**
     * On the summary path the caller receives duWalletResultCode with du_wallet set to true;
     * otherwise the activity finishes without setting any result.
     */
    private void finishWithResult() {
        if (this.isSummary) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("du_wallet", true);
            setResult(duWalletResultCode, returnIntent);
            finish();
            return;
        }
        finish();
    }

    /**
     * subtitleView is looked up at the end of onCreate, so this must not be called before then. A
     * visible subtitle is the your_final_payable_bill_is string followed directly by the given
     * text; hiding uses GONE, so the view takes no space.
     */
    public void showSubtitle(String subtitle, boolean visibility) {
        if (visibility) {
            this.subtitleView.setText(getString(R.string.your_final_payable_bill_is) + subtitle);
            this.subtitleView.setVisibility(View.VISIBLE);
            return;
        }
        this.subtitleView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.activity_duwallet);
        ButterKnife.bind(this);
        DuWalletFragment walletFragment = new DuWalletFragment();
        // Without an intent every flag keeps its default of false and the payable amount stays
        // empty.
        boolean isBooking = getIntent() != null ? getIntent().getBooleanExtra("is_repeat_booking", false) : false;
        if (getIntent() != null) {
            this.isSummary = getIntent().getBooleanExtra("IS_SUMMARY_DU_WALLET_KEY", false);
        }
        if (getIntent() != null && getIntent().hasExtra("PAYABLE_AMOUNT_KEY")) {
            this.payableAmount = getIntent().getStringExtra("PAYABLE_AMOUNT_KEY");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("wrapped_in_activity", true);
        bundle.putBoolean("is_repeat_booking", isBooking);
        bundle.putBoolean("IS_SUMMARY_DU_WALLET_KEY", this.isSummary);
        // The amount is forwarded only for the summary flow and only when non-empty, so in every
        // other case the fragment sees no PAYABLE_AMOUNT_KEY.
        if (this.isSummary && this.payableAmount != null && !this.payableAmount.isEmpty()) {
            bundle.putString("PAYABLE_AMOUNT_KEY", this.payableAmount);
        }
        walletFragment.setArguments(bundle);
        // After recreation the fragment manager restores the earlier fragment itself; adding one
        // here as well would put a second fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_fragment, walletFragment).commit();
        }
        ((TextView) this.mToolbar.findViewById(R.id.text_view_toolbar_cancel)).setOnClickListener(view -> this.onBackClick(view));
        this.subtitleView = (TextView) this.mToolbar.findViewById(R.id.toolbar_subtitle);
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            // Looked up by container id; anything other than a DuWalletFragment there is ignored,
            // and any exception is only logged.
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
            if (fragmentByTag instanceof DuWalletFragment) {
                ((DuWalletFragment) fragmentByTag).onPaymentFailed();
            }
        } catch (Exception e) {
            Log.e("On Payment Error", ""+e);
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            this.animation_lyt.setVisibility(View.VISIBLE);
            this.animation_view.setAnimation(R.raw.payment_success_animation);
            this.animation_view.setRepeatCount(1000);
            this.animation_view.setRepeatMode(1);
            this.animation_view.playAnimation();
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentById(R.id.container_fragment);
            if (fragmentByTag instanceof DuWalletFragment) {
                ((DuWalletFragment) fragmentByTag).onPaymentMade();
            }
            // The 9000 ms delay gives the success animation time to show before finishWithResult
            // closes the screen.
            new Handler().postDelayed(this::finishWithResult, 9000);
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.getMessage());
        }
    }
}
