/*
 * Collects a new user's salutation, name, email and optional referral code, then completes
 * registration through a REST call for the user already held by AppController. Views are bound in
 * onCreateView. onActivityCreated reads the arguments (referral visibility and
 * Channel/Campaign/Agency), prefills the mobile number, and wires text watchers, keyboard Done
 * actions and two throttled submit controls. Every submit path runs submitSignUp, which validates
 * the input and sends the request only when a network is available. On success it stores the
 * updated user and login flag and moves to ConfigScreenActivity; on any failure it restores the
 * controls. The bottom button and the host toolbar subtitle are enabled and disabled together.
 */
package com.gartanex.consumer.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.BaseSignInSignUpActivity;
import com.gartanex.consumer.activity.ConfigScreenActivity;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.rest.CompleteSignupResponse;
import com.gartanex.consumer.model.rest.DisplayMessage;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;
import com.gartanex.consumer.view.IconEditText;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * Fragment to take care of user onboarding into the app
 */
public class SignUpFragment extends Fragment {

    /**
     * The views below are assigned by SignUpFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView; they are null before that and after unbind.
     */
    @BindView(R.id.mobile_no)
    IconEditText mMobileNo;
    @BindView(R.id.name)
    IconEditText mFullName;
    @BindView(R.id.email_id)
    IconEditText mEmailId;
    @BindView(R.id.referral_code)
    IconEditText mReferralCode;
    @BindView(R.id.buttonDone)
    TradeGothicTextView mButtonDone;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.salutation_spinner)
    Spinner salutationSpinner;

    /**
     * Set from the show_referral argument; it decides whether the referral field is shown, whether
     * its text is sent, and which field's Done key submits.
     */
    private boolean showReferral;

    /**
     * Host activity, assigned in onActivityCreated; onResume and the enable/disable methods read
     * its toolbar views through it.
     */
    private BaseSignInSignUpActivity activity;
    /**
     * Taken from AppController in onActivityCreated; its id and mobile go into the signup request,
     * and on success it receives the entered name and email.
     */
    private User user;
    private Context context;
    /**
     * Attribution values read from the arguments; they stay null when no arguments were passed.
     */
    private String channel;
    private String campaign;
    private String agency;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a BaseSignInSignUpActivity host is stored; the cast in onActivityCreated and every
        // color and drawable lookup read this field.
        if (context instanceof BaseSignInSignUpActivity) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // Fills the @BindView fields from the inflated layout, which must happen before
        // onActivityCreated uses them.
        ButterKnife.bind(this, view);
        UserOnboardingAnalyticsUtil.onRegistrationPageOpenedEvent("Yes", "");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the button state from the current text, e.g. when returning to the screen
        // with the fields already filled.
        updateDoneButton();
        activity.getToolbarAction().setText("Register");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null)
            AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String[] salutationSpinnerData = new String[]{"Mr", "Mrs", "Miss"};
        activity = ((BaseSignInSignUpActivity) context);
        activity.getToolbarTitle().setVisibility(View.GONE);
        // Without arguments, showReferral stays false, the referral field keeps its layout
        // visibility, and the attribution fields stay null.
        if (getArguments() != null) {
            if (getArguments().getBoolean("show_referral")) {
                showReferral = true;
                mReferralCode.setVisibility(View.VISIBLE);
            } else {
                showReferral = false;
                mReferralCode.setVisibility(View.GONE);
            }

            channel = getArguments().getString("Channel");
            campaign = getArguments().getString("Campaign");
            agency = getArguments().getString("Agency");
        }
        user = AppController.getAppControllerInstance().getUser();
        mButtonDone.setTypeface(mButtonDone.getTypeface(), Typeface.BOLD);
        mReferralCode.setHint(R.string.referral_code_hint);

        String mobNo = "";
        // Falls back to empty text when there is no user or no stored mobile number.
        if (user != null && user.getMobile() != null) mobNo = user.getMobile();
        mMobileNo.setText(mobNo);

        // Tints the progress spinner white; SRC_IN keeps the drawable's shape and replaces its
        // color.
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white_full_opacity),
                android.graphics.PorterDuff.Mode.SRC_IN);

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.salutation_spinner_item, salutationSpinnerData);
        dataAdapter.setDropDownViewResource(R.layout.salutation_spinner_item);// attaching data adapter to spinner
        salutationSpinner.setAdapter(dataAdapter);
        // Both watchers re-check on every edit, so the button is enabled only while name and email
        // are both non-empty.
        mFullName.addOnTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDoneButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEmailId.addOnTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDoneButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Only one field gets a Done-key handler: the referral field when it is shown, otherwise
        // the email field.
        if (showReferral)
            mReferralCode.setOnEditorActionListener((v, actionId, e) -> onReferralEditorAction(v, actionId, e));
        else
            mEmailId.setOnEditorActionListener((v, actionId, e) -> onEmailEditorAction(v, actionId, e));

        // throttleFirst passes the first click and drops any clicks in the next 500 ms, so taps at
        // 0 ms and 300 ms submit once, and a tap at 600 ms submits again.
        RxView.clicks(mButtonDone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> submitFromBottom(v));

        // The toolbar subtitle is a second submit control and is reported as "top".
        RxView.clicks(activity.getToolbarSubtitle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> submitFromTop(v));
    }

    private void updateDoneButton() {
        if (mFullName.getText().isEmpty() || mEmailId.getText().isEmpty()) {
            disableDoneButton();
        } else {
            enableDoneButton();
        }
    }

    private String determineGender() {
        // Reads the label of the spinner's selected row view; any value other than Mr (ignoring
        // case) maps to female, so Mrs and Miss both give female.
        String selectedSalutation = ((AppCompatTextView) salutationSpinner.getSelectedView()).getText().toString().trim();
        String gender = selectedSalutation.equalsIgnoreCase("Mr") ? "male" : "female";
        return gender;
    }

    /**
     * Returns false so the action is not consumed and the keyboard's default Done handling still
     * runs after submitting.
     */
    private boolean onReferralEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitSignUp("keyboard");
        }
        return false;
    }

    private boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitSignUp("keyboard");
        }
        return false;
    }

    private void submitFromBottom(Object v) {
        submitSignUp("bottom");
    }

    private void submitFromTop(Object v) {
        submitSignUp("top");
    }

    /**
     * source is passed through to every analytics event as keyboard, bottom or top.
     */
    private void submitSignUp(final String source) {
        // validateInputs shows its own messages and events, so this method just stops.
        if (!validateInputs(source)) {
            return;
        }

        final AppUtils appUtils = new AppUtils(context);
        final String imei = appUtils.getIMEI(getContext());
        // An empty string is sent when the referral field is hidden, even if the field holds text.
        final String referral = showReferral ? mReferralCode.getText() : "";
        // Without a network the method returns with no message and no event.
        if (appUtils.isNetworkAvailable()) {
            mProgressBar.setVisibility(View.VISIBLE);
            // Blocking both controls prevents a second submit while the request is in flight.
            disableDoneButton();

            // Sends the salutation as displayed in the spinner, together with the id and mobile
            // from the stored user.
            AppController.getDriveURestAdapter().getApiService().completeSignup(((AppCompatTextView) salutationSpinner.getSelectedView()).getText().toString(),
                    user.getUserId(), user.getMobile(), mFullName.getText(), mEmailId.getText(),
                    referral, imei, new Callback<CompleteSignupResponse>() {
                        @Override
                        public void success(CompleteSignupResponse completeSignupResponse, Response response) {

                            // Only a status of "success" (ignoring case) counts; any other status
                            // goes to the rejection branch.
                            if (completeSignupResponse.getStatus().equalsIgnoreCase("success")) {

                                UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                                        determineGender(), mFullName.getText(),
                                        mEmailId.getText(), mReferralCode.getText(), "success", source, "", "");

                                // Name and email are copied into the user before it is stored, so
                                // the saved user matches what was submitted.
                                user.setName(mFullName.getText());
                                user.setEmail(mEmailId.getText());
                                AppController.getAppControllerInstance().setUser(user, true);
                                AppController.getAppControllerInstance().updateUser(user);
                                // The flag is boxed, so null is treated as false; when it is true,
                                // the title and text are handed to AppController.
                                if (completeSignupResponse.getDisplayMessage() != null &&
                                        completeSignupResponse.getDisplayMessage()) {
                                    DisplayMessage model = new DisplayMessage();
                                    model.setDisplayMessage(true);
                                    model.setDisplayTitle(completeSignupResponse.getTitle());
                                    model.setDisplayMessageText(completeSignupResponse.getDisplayMessageText());
                                    AppController.getAppControllerInstance().setDisplayMessage(model);
                                }
                                Map<String, String> eventParams = new HashMap<>();

                                eventParams.put("Channel", channel);

                                eventParams.put("Campaign", campaign);

                                eventParams.put("Agency", agency);

                                AppEventsLogger logger = AppEventsLogger.newLogger(context);
                                // getString needs an attached fragment, so the event is skipped if
                                // the response arrives after the fragment was detached.
                                if (isAdded() && getContext() != null)
                                    logger.logEvent(getString(R.string.af_complete_registration));
                                // Save to preferences
                                AppPreferences preference = new AppPreferences(context);
                                // Marks the user as logged in and clears the insurance onboarding
                                // shown flag.
                                preference.saveLoginStatus(true);
                                preference.setInsuranceOnboardingShown(false);
                                AppController.getAppControllerInstance().setUserLoggedIn(true);

                                Intent intent = new Intent(context, ConfigScreenActivity.class);
                                activity.startActivity(intent);
                                // Finishing the host removes the sign-up screen, so back does not
                                // return to it.
                                activity.finish();

                            } else {
                                // Restores the controls so the user can correct the input and
                                // retry; the server's message is reported and shown.
                                mProgressBar.setVisibility(View.INVISIBLE);
                                enableDoneButton();

                                UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                                        determineGender(), mFullName.getText(),
                                        mEmailId.getText(), mReferralCode.getText(), "fail", source, completeSignupResponse.getMessage(), "referral");


                                ViewUtil.showMessage(context, completeSignupResponse.getMessage());
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Network and HTTP errors only restore the controls and log a failure
                            // event; no message is shown to the user.
                            mProgressBar.setVisibility(View.INVISIBLE);
                            enableDoneButton();
                            UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                                    determineGender(), mFullName.getText(),
                                    mEmailId.getText(), mReferralCode.getText(), "fail", source, "", "");
                        }

                    });
        }
    }


    /**
     * Greys out and blocks the bottom button and the toolbar subtitle; enableDoneButton reverses
     * both.
     */
    private void disableDoneButton() {
        mButtonDone.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color
                .disable_button_color)));
        mButtonDone.setClickable(false);
        activity.getToolbarSubtitle().setTextColor(ContextCompat.getColor(context, R.color.disable_button_color));
        activity.getToolbarSubtitle().setClickable(false);

    }

    private void enableDoneButton() {
        mButtonDone.setBackground(ContextCompat.getDrawable(context, R.drawable.drive_button_bg));
        mButtonDone.setClickable(true);
        activity.getToolbarSubtitle().setTextColor(ContextCompat.getColor(context, R.color.driver_primary_orange));
        activity.getToolbarSubtitle().setClickable(true);
    }

    /**
     * @param source where the submit was triggered from, reported with the analytics events
     * @return true if input is valid else false
     */
    public boolean validateInputs(String source) {
        // Every check runs even after one fails, so one submit can raise several messages and
        // events; e.g. name "Al" with email "x" gives both the length message and the email
        // message.
        boolean isValid = true;

        String name = mFullName.getText();
        String email = mEmailId.getText();
        //For UserOnboading Analytics events
        String gender = determineGender();

        // The outer test only needs the length check; the inner branch just picks the message for
        // empty versus short.
        if (name.isEmpty() || (name.length() < 3)) {
            //Display following msg if name field is blank or character entered in name field is less than 3 chars.
            if (name.isEmpty()) {
                ViewUtil.showMessage(context, "Please enter your name");
                UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                        gender, mFullName.getText(),
                        mEmailId.getText(), mReferralCode.getText(), "fail", source, "Please enter your name", "name");
            } else {
                ViewUtil.showMessage(context, "Please enter a name of at least 3 characters");
                UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                        gender, mFullName.getText(),
                        mEmailId.getText(), mReferralCode.getText(), "fail", source, "Please enter a name of at least 3 characters", "name");
            }
            isValid = false;
        } else {
            // Accepts one or more letters or spaces; e.g. "Ann Lee" passes, while "Ann-Lee" and
            // "Ann2" fail.
            if (name.matches("[a-zA-Z ]+")) {
                //Proceed if valid, no action required

            } else {
                //Display following msg if any other character than alphabets are entered in name field.
                ViewUtil.showMessage(context, "Please enter only characters for name");
                UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                        gender, mFullName.getText(),
                        mEmailId.getText(), mReferralCode.getText(), "fail", source, "Please enter only characters for name", "name");
                isValid = false;
            }
        }

        // Uses Android's built-in email pattern; empty text is rejected explicitly as well.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ViewUtil.showMessage(context, "Please enter a valid email address");
            UserOnboardingAnalyticsUtil.onRegistrationDoneClickedEvent("Yes", "",
                    gender, mFullName.getText(),
                    mEmailId.getText(), mReferralCode.getText(), "fail", source, "Please enter a valid email address", "email");
            isValid = false;
        }

        return isValid;
    }
}
