/*
 * Offers two insurance claims, passenger injury and vehicle damage, each opening WebViewActivity
 * at a URL supplied by the launching intent. onCreate copies the intent extras, binds views, sets
 * up the header and then attaches throttled click handlers. Binding must come before setupViews
 * and setupClickListeners, since both use the bound fields.
 */
package com.gartanex.consumer.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ClaimInsuranceActivity extends AppCompatActivity{

    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vehicle_damage_layout)
    CardView vehicleDamageLayout;
    @BindView(R.id.personal_injury_layout)
    CardView personalInjuryLayout;
    @BindView(R.id.claim_policy_text)
    TradeGothicTextView claimPolicyText;
    @BindView(R.id.driveu_icon)
    ImageView driveuIcon;
    @BindView(R.id.right_view_layout)
    LinearLayout rightViewLayout;
    String claimInjuryUrl;
    String vehicleDamageUrl;
    /**
     * Copied from the intent extras; each is null when its extra is absent.
     */
    String bookingId,bookingType,city;
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.adjustFontScale(getResources().getConfiguration(), this);
        setContentView(R.layout.layout_claim_insurance);
        if(getIntent() != null) {
            claimInjuryUrl = getIntent().getStringExtra("claim_injury_url");
            vehicleDamageUrl = getIntent().getStringExtra("vehicle_damage");
            bookingId = getIntent().getStringExtra("booking_id");
            bookingType = getIntent().getStringExtra("Booking Type");
            city = getIntent().getStringExtra("city");
        }
        ButterKnife.bind(this);
        setupViews();
        setupClickListeners();
    }

    /**
     * Header for this screen: back arrow and title shown, right-side actions and icon hidden, and
     * the policy text set bold on top of its existing typeface.
     */
    private void setupViews() {
        rightViewLayout.setVisibility(View.GONE);
        actionBack.setVisibility(View.VISIBLE);
        driveuIcon.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        claimPolicyText.setTypeface(claimPolicyText.getTypeface(), Typeface.BOLD);
        title.setText(R.string.claim_insurance);
    }

    /**
     * Keys come from string resources; the values are the intent extras, possibly null, plus the
     * claim label passed in.
     */
    private void trackClaimEvent(String url) {
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put(getString(R.string.present_city), city);
            eventProperties.put(getString(R.string.booking_ID), bookingId);
            eventProperties.put(getString(R.string.categories_Booking_type), bookingType);
            eventProperties.put(getString(R.string.claim_insurance_type), url);

    }
    private void setupClickListeners() {
        // Each of the three handlers passes the first tap and drops repeats within 500 ms, so one
        // quick double tap opens only one screen.
        com.jakewharton.rxbinding2.view.RxView.clicks(actionBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> onBackClicked(v));

        com.jakewharton.rxbinding2.view.RxView.clicks(personalInjuryLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> onInjuryClicked(v));

        com.jakewharton.rxbinding2.view.RxView.clicks(vehicleDamageLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> onDamageClicked(v));
    }

    private void onBackClicked(Object aVoid) {
        onBackPressed();
    }

    /**
     * Same extras as the damage handler apart from the URL; the tracked label differs as well.
     */
    private void onInjuryClicked(Object aVoid) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_source", "claim_insurance");
        intent.putExtra("webview_url", claimInjuryUrl);
        intent.putExtra("booking_id", bookingId);
        startActivity(intent);
        trackClaimEvent("Passenger injury");
    }

    private void onDamageClicked(Object aVoid) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_source", "claim_insurance");
        intent.putExtra("webview_url", vehicleDamageUrl);
        intent.putExtra("booking_id", bookingId);
        startActivity(intent);
        trackClaimEvent("Vehicle damage");

    }
}
