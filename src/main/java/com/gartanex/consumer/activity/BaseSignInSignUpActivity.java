/*
 * Entry screen for sign-in and sign-up that first reads an optional deep-link page number and
 * booking id from the launching intent. A logged-in user is forwarded at once to
 * LaunchBaseDrawerActivity with that page and booking id, and this activity finishes. Otherwise,
 * on a fresh start only, a stored preference chooses whether the login or the sign-up fragment is
 * shown. Those fragments reach the toolbar's text views through the getters. Back navigation
 * returns to OnboardingGetStartedActivity once at most one back-stack entry remains.
 */
package com.gartanex.consumer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.LoginFragment;
import com.gartanex.consumer.fragment.SignUpFragment;
import com.gartanex.consumer.util.AppConstants;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;

public class BaseSignInSignUpActivity extends androidx.appcompat.app.AppCompatActivity {
    private AppPreferences appPreferences;
    private Uri onboardingImageUri;

    public Toolbar toolbar;

    private TextView toolbarTitle;
    private TextView toolbarSubtitle;
    private TextView toolbarAction;

    /**
     * -1 means no deep-link target; only positive values are forwarded to the drawer activity.
     */
    public int pageNo = -1;
    public String bookingId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_base);
        UserOnboardingAnalyticsUtil.loginPageOpenedEvent("","");
        appPreferences = new AppPreferences(this);
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();


        Intent intent = getIntent();
        if (intent != null) {

            pageNo = intent.getIntExtra("pageNo", -1);
            onboardingImageUri = intent.getParcelableExtra("onboarding_image_uri");

            // A booking id is read only for the booking-details and driver-detail screens; for any
            // other page it stays empty.
            if (pageNo == AppConstants.BOOKING_DETAILS_SCREEN || pageNo == AppConstants.DRIVER_DETAIL_SCREEN) {
                bookingId = intent.getExtras().getString("booking_id", "");
            }
            timber.log.Timber.e("Deep page %s", "Base SignInSignUp " + pageNo);
        }


        if (appPreferences.isUserLoggedIn()) {

            Intent animeIntent = new Intent(BaseSignInSignUpActivity.this, LaunchBaseDrawerActivity.class);
            // CLEAR_TOP with NEW_TASK starts the drawer activity as a fresh task entry, and
            // finish() below removes this screen.
            animeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (pageNo > 0) {
                animeIntent.putExtra("pageNo", pageNo);

                if (pageNo == AppConstants.BOOKING_DETAILS_SCREEN || pageNo == AppConstants.DRIVER_DETAIL_SCREEN) {
                    animeIntent.putExtra("booking_id", bookingId);
                }
            }
            startActivity(animeIntent);
            finish();
        } else if (savedInstanceState == null) {
            if (appPreferences.getSigninClickStatus()) {

                showFragment(new LoginFragment());
            } else {
                showFragment(new SignUpFragment());
            }
        }
    }

    private void setupToolbar() {
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubtitle = toolbar.findViewById(R.id.booking_details_subtitle);
        toolbarAction = toolbar.findViewById(R.id.toolbar_action_text);
        setSupportActionBar(toolbar);
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public TextView getToolbarSubtitle() {
        return toolbarSubtitle;
    }

    public TextView getToolbarAction() {
        return toolbarAction;
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are added, not replaced, under one shared tag, and each goes on the back
        // stack, so the entry count equals the number of fragments stacked.
        transaction.add(R.id.fragment_container, fragment, getResources().getString(R.string.login_signup_bred_crumb));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        int fragments = getSupportFragmentManager().getBackStackEntryCount();
        System.out.println("fragments=" + fragments);
        // Example: with only the first fragment shown the count is 1, so the user goes to
        // onboarding and this activity ends. With two, the top one is popped.
        if(fragments == 1 || fragments == 0) {
            Intent i = new Intent(this, OnboardingGetStartedActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            super.onBackPressed();
            finish();
        } else if (fragments == 2) {
            // pop the top entry
            getSupportFragmentManager().popBackStack();
        }
    }
}
