/*
 * Collects a mobile number, asks the presenter to send a one-time password, and replaces itself
 * with VerifyNumberFragment when the presenter calls navigateToOtp. onCreateView binds the views.
 * onActivityCreated then caches the host activity, injects and attaches the presenter, wires Rx
 * listeners to the input, the policy links and the toolbar, and starts the SMS retriever with a
 * broadcast receiver kept until onDestroy. The presenter drives the screen back through the
 * MobileNumberView methods: error colours, progress bar, messages and navigation. The retriever's
 * success and failure callbacks also call the presenter, depending on whether a number is typed
 * and whether hideLoading has set smsReceived.
 */
package com.gartanex.consumer.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.BaseSignInSignUpActivity;
import com.gartanex.consumer.activity.WebViewActivity;
import com.gartanex.consumer.receiver.MessageBroadcastReceiver;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;
import com.gartanex.consumer.view.TradeGothicTextView;

import onboarding.MobileNumberPresenter;
import onboarding.MobileNumberView;

import java.util.concurrent.TimeUnit;

/**
 * Presentation Layer for Mobile Screen.
 */

public class LoginFragment extends BaseFragment
    implements MobileNumberView, OnFailureListener, OnSuccessListener {

  @BindView(R.id.mobile_no) EditText mobileNoEditText;
  @BindView(R.id.button_done) TradeGothicTextView nextButton;
  @BindView(R.id.cta_privacy_policy) AppCompatTextView privacyPolicyCTA;
  @BindView(R.id.cta_terms_conditions) AppCompatTextView termsConditionCTA;
  @BindView(R.id.progressbar_login) ProgressBar progressBar;

  /**
   * Set in onActivityCreated. The toolbar bindings, the receiver registration and onResume all
   * read it, so none of them may run before that point.
   */
  private BaseSignInSignUpActivity activity;

  /**
   * Dismissed by both SMS retriever callbacks, but only when it is non-null and currently showing.
   */
  private AlertDialog progressDialog;

  private MessageBroadcastReceiver messageReceiver;

  /**
   * Package-private so it can be assigned from outside. It must be set before attachView in
   * onActivityCreated and before any listener below fires.
   */
  MobileNumberPresenter presenter;

  private boolean hasFailed;
  /**
   * Becomes true once the presenter calls hideLoading; from then on onSuccess no longer asks for a
   * resend.
   */
  private Boolean smsReceived = false;

  /**
   * Requests the OTP when the keyboard's done action is triggered.
   */
  private void onImeActionDone(Integer imeAction) {
    final String currentUserMobileInput = mobileNoEditText.getText().toString();

    // imeAction is unboxed for this comparison. Only the done action requests an OTP, and unlike
    // handleNextClick it skips isValidMobile and sends no analytics event.
    if (imeAction == EditorInfo.IME_ACTION_DONE) {
      presenter.requestOtp(currentUserMobileInput);
    }
  }


  private void onMobileNumberChanged(CharSequence text) {
    // RxTextView.textChanges also emits the current text on subscribe, so the presenter sees the
    // initial value as well as every edit.
    presenter.onMobileChanged(text.toString());
  }

  /**
   * Opens Webview for Terms & Conditions
   */
  private void openTermsConditions(Object unused) {
    final Intent intent = new Intent(requireActivity(), WebViewActivity.class);
    // The terms and privacy handlers differ only in the URL and the title they pass to
    // WebViewActivity.
    intent.putExtra("webview_source", "custom_source");
    intent.putExtra("webview_url", "https://www.service.example/tnc/");
    intent.putExtra("title_data", "Terms & Conditions");
    intent.putExtra("share_button_const", View.GONE);
    startActivity(intent);
  }

  /**
   * Opens Webview for Privacy Policy.
   */
  private void openPrivacyPolicy(Object unused) {
    final Intent intent = new Intent(requireActivity(), WebViewActivity.class);
    intent.putExtra("webview_source", "custom_source");
    intent.putExtra("webview_url", "https://www.service.example/privacy-policy/");
    intent.putExtra("title_data", "Privacy Policy");
    intent.putExtra("share_button_const", View.GONE);
    startActivity(intent);
  }

  private void onBottomNextClicked(final Object unused) {
    final String mobile = mobileNoEditText.getText().toString();
    handleNextClick(mobile, "bottom");
  }

  private void onTopNextClicked(final Object unused) {

    final String mobile = mobileNoEditText.getText().toString();
    handleNextClick(mobile, "top");
  }

  private void onCancelClicked(final Object unused) {
    final String mobile = mobileNoEditText.getText().toString();
    presenter.onDoneClicked();
    // Cancel reports the length of the typed number, for example 5 for "98765", together with two
    // empty strings.
    UserOnboardingAnalyticsUtil.loginPageCancelClickedEvent(mobile.length(), "", "");
  }


  private void bindClickListeners() {

    // Text changes and editor actions are not throttled, so every keystroke and every IME action
    // reaches its handler.
    RxTextView.textChanges(mobileNoEditText).subscribe(this::onMobileNumberChanged);
    RxTextView.editorActions(mobileNoEditText).subscribe(this::onImeActionDone);

    // throttleFirst passes the first click and drops any others for 500 ms, so a double tap 200 ms
    // apart opens only one screen.
    RxView.clicks(termsConditionCTA)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::openTermsConditions);

    RxView.clicks(privacyPolicyCTA)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::openPrivacyPolicy);

    RxView.clicks(nextButton)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::onBottomNextClicked);



    // The toolbar views belong to the host activity, so activity must be set before this method
    // runs. Subtitle clicks take the same path as the Next button with the source "top", and title
    // clicks go to onCancelClicked.
    RxView.clicks(activity.getToolbarSubtitle())
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::onTopNextClicked);

    RxView.clicks(activity.getToolbarTitle())
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(this::onCancelClicked);
  }

  /**
   * BroadCast Caller for SMS Receiver + OTP Verification
   */

  private void listenForOtpSms() {
    final IntentFilter intentFilter;
    intentFilter = new IntentFilter();
    intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
    SmsRetrieverClient client = SmsRetriever.getClient(getContext());
    // Starting the retriever is asynchronous; the result arrives later in this fragment's
    // onSuccess or onFailure.
    Task<Void> task = client.startSmsRetriever();
    task.addOnSuccessListener(this);
    task.addOnFailureListener(this);
    // One receiver is registered per fragment and kept until onDestroy, so it still posts the OTP
    // while VerifyNumberFragment covers this screen.
    if (activity != null && messageReceiver == null) {
      messageReceiver = new MessageBroadcastReceiver();
      // The receiver is exported, but SEND_PERMISSION limits delivery to senders that hold that
      // permission.
      activity.registerReceiver(messageReceiver, intentFilter,
          SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
    }
  }

  /** Method is common to Top and Bottom 'Next' Events,
   *  Only difference is in the source of the Trigger.
   */

  private void handleNextClick(String mobileNumber, String nextClickedSource) {
    // Both branches log the source, "active" or "inactive", and the number's length. Only a number
    // that passes isValidMobile reaches requestOtp.
    if (presenter.isValidMobile(mobileNumber)) {

      UserOnboardingAnalyticsUtil.loginPageNextClickedEvent(nextClickedSource, "active", mobileNumber.length(), "", "");
      presenter.requestOtp(mobileNumber);
    } else {
      UserOnboardingAnalyticsUtil.loginPageNextClickedEvent(nextClickedSource, "inactive", mobileNumber.length(), "", "");

    }
  }

  @Override
  public void clearMobileError() {
    // clearMobileError and showMobileError both leave the button and the subtitle clickable; they
    // differ only in colour, the green drawable here against a solid dark red.
    nextButton.setBackground(
        ContextCompat.getDrawable(requireActivity(), R.drawable.background_green_button));
    nextButton.setClickable(true);
    activity
        .getToolbarSubtitle()
        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.green_button_text));
    activity.getToolbarSubtitle().setClickable(true);
  }

  @Override
  public void navigateToOtp(boolean verifyByCallEnabled, @NonNull String phoneNumber) {
    final Fragment fragment = new VerifyNumberFragment();
    final Bundle bundle = new Bundle();
    // The phone number supplied by the presenter goes under verify_by_call_number, while
    // mobile_number holds whatever the input field contains at this moment.
    bundle.putString("verify_by_call_number", phoneNumber);
    bundle.putBoolean("verify_by_call_enabled", verifyByCallEnabled);
    bundle.putString("coming_from", "sign_in_screen");
    bundle.putString("mobile_number", mobileNoEditText.getText().toString());
    fragment.setArguments(bundle);
    final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    final FragmentTransaction transaction = fragmentManager.beginTransaction();

    // The replace is put on the back stack so that Back returns here. commitAllowingStateLoss does
    // not throw after the activity has saved its state, but the change can then be lost on
    // restore.
    transaction
        .replace(R.id.sign_in_sign_up_container, fragment, getResources().getString(R.string.screen_store_data))
        .addToBackStack(getResources().getString(R.string.screen_store_data))
        .commitAllowingStateLoss();
  }



  @Override
  public void showInvalidMobile() {
    // isAdded guards presenter callbacks that arrive after the fragment has detached, when
    // getString or requireActivity would throw.
    if (isAdded())
      mobileNoEditText.setError(getString(R.string.invalid_mobile_number));
  }

  @Override
  public void displayErrorMessage(Object error) {

    if(isAdded()) {
      // Only a String is shown as it stands; any other object, including null, shows the generic
      // something-went-wrong text.
      if (error instanceof String) {
        ViewUtil.showMessage(requireActivity(), error.toString());
      } else {
        ViewUtil.showMessage(requireActivity(), getString(R.string.something_went_wrong));
      }
    }
  }

  @Override
  public void hideLoading() {
    // Despite the name, this only sets the flag that stops onSuccess from requesting a resend; no
    // view is hidden.
    smsReceived = true;

  }

  @Override
  public void hideKeyboard() {
    if(isAdded()) {
      ViewUtil.toggleSoftInput(requireActivity(), mobileNoEditText, false);
    }
  }

  @Override
  public void hideProgressBar() {
    progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showOtpScreen() {
    // This only triggers the activity's back handling; what appears next depends on the back stack
    // at that moment.
    activity.onBackPressed();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // activity must be set before bindClickListeners and listenForOtpSms, which both use it.
    activity = (BaseSignInSignUpActivity) requireActivity();
    ((AppController) requireActivity().getApplication()).getCleverTapHelper().inject(this);
    // From here on the presenter may call the view methods, several of which use activity, which
    // is already set.
    presenter.attachView(this);


    // SRC_IN replaces the spinner's colour with green and keeps its shape.
    progressBar
        .getIndeterminateDrawable()
        .setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.green),
            PorterDuff.Mode.SRC_IN);

    bindClickListeners();
    listenForOtpSms();
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.layout_login_page, container, false);
    // bind runs before the view is returned, so the fields are set by the time onViewCreated and
    // onActivityCreated use them.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    // The receiver is unregistered only if it was registered, and this happens before
    // super.onDestroy. Nulling the field lets a later listenForOtpSms register a fresh one.
    if (messageReceiver != null && activity != null) {
      activity.unregisterReceiver(messageReceiver);
      messageReceiver = null;
    }
    super.onDestroy();
  }



  @Override
  public void onFailure(@NonNull Exception e) {
    hasFailed = true;
    // When the retriever fails, a typed number is passed to onNextClicked; an empty field only
    // sets the flag.
    if (!mobileNoEditText.getText().toString().isEmpty()) {
      presenter.onNextClicked(mobileNoEditText.getText().toString());
    }
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The toolbar texts are set again on every resume, so they are correct whenever this screen
    // returns to the front.
    activity.getToolbarAction().setText(R.string.login_fragment);
    activity.getToolbarSubtitle().setText(R.string.continue_as_guest);
    activity.getToolbarTitle().setText(R.string.cancel);
    // The cursor moves to the end of the text, for example after index 5 for "98765".
    mobileNoEditText.setSelection(mobileNoEditText.getText().length());
    mobileNoEditText.requestFocus();

    // The current text is sent again so the presenter can restore the button and error state after
    // a resume.
    presenter.onMobileChanged(mobileNoEditText.getText().toString());
  }

  @Override
  public void onSuccess(Object o) {
    // A resend is requested only when the field has text and hideLoading has not yet set
    // smsReceived.
    if (!mobileNoEditText.getText().toString().isEmpty() && !smsReceived) {
      presenter.onResendOtp(mobileNoEditText.getText().toString());
    }
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getContext() != null) {
      AppUtils.adjustFontScale(getResources().getConfiguration(), getContext());
    }
    mobileNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus){
          // This sets the soft-input mode for the whole activity window, and the mode is not reset
          // when focus leaves the field.
          requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
      }
    });

  }

  @Override
  public void resetButton() {
    // Passing null removes both the error message and the error icon from the field.
    mobileNoEditText.setError(null);
  }

  @Override
  public void showProgressBar() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMobileError() {
    nextButton.setBackground(
        new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.dark_red)));
    nextButton.setClickable(true);
    activity
        .getToolbarSubtitle()
        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_red));
    activity.getToolbarSubtitle().setClickable(true);
  }
}
