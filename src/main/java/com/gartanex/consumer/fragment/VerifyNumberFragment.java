/*
 * Drives an OTP screen through an injected OtpPresenter. It reads the number and flow from the
 * arguments and passes typed or SMS-delivered codes to the presenter. It implements OtpView so the
 * presenter can update the input, progress bar, resend text and call option, or move to the next
 * screen. A CountDownTimer forwards each tick to the presenter, and resend stays disabled until
 * enableResend is called.
 */
package com.gartanex.consumer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bookingpayment.events.OtpSmsEvent;
import app.ui.BaseFragment;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.BaseSignInSignUpActivity;
import com.gartanex.consumer.activity.ConfigScreenActivity;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BusProvider;
import com.gartanex.consumer.util.ViewUtil;
import com.squareup.otto.Subscribe;

import onboarding.OtpPresenter;
import onboarding.OtpView;

/**
 * Second sign-in step, opened by {@link LoginFragment#navigateToOtp}: the code sent to the number
 * is typed, or filled in from the SMS that MessageBroadcastReceiver posts, and verified. Resend is
 * offered once the countdown ends; verification by call is offered when the login step allowed it.
 */
public class VerifyNumberFragment extends BaseFragment implements OtpView {
  /** Countdown before the code can be sent again, ticking once a second. */
  private static final long RESEND_WAIT_MILLIS = 30000;

  OtpPresenter presenter;
  AppUtils appUtils;

  private BaseSignInSignUpActivity activity;
  private EditText otpInput;
  private TextView resendText;
  private TextView verifyByCallText;
  private ProgressBar progressBar;
  private CountDownTimer resendTimer;
  private String mobileNumber = "";
  private String comingFrom = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_verify_number, container, false);
    otpInput = rootView.findViewById(R.id.otp_input);
    resendText = rootView.findViewById(R.id.tvReSendOtp);
    verifyByCallText = rootView.findViewById(R.id.verify_by_call);
    progressBar = rootView.findViewById(R.id.progress_bar);
    mobileNumber = requireArguments().getString("mobile_number", "");
    comingFrom = requireArguments().getString("coming_from", "");
    TextView description = rootView.findViewById(R.id.descriptionOtpTxt);
    description.setText(mobileNumber);
    // The click handlers use presenter only when tapped, and by then onActivityCreated has
    // injected it; the code is sent on the "sms" channel with the flow taken from coming_from.
    rootView.findViewById(R.id.verify_btn_new).setOnClickListener(v ->
        presenter.onOtpSubmitted(mobileNumber, otpInput.getText().toString(), "sms", comingFrom, ""));
    resendText.setOnClickListener(v -> presenter.resendOtp(mobileNumber));
    // Calls the number in verify_by_call_number, falling back to the typed mobile number when that
    // argument is absent.
    verifyByCallText.setOnClickListener(v -> presenter.onVerifyByCallRequested(
        requireArguments().getString("verify_by_call_number", mobileNumber), otpInput.getText().toString()));
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activity = (BaseSignInSignUpActivity) requireActivity();
    ((AppController) requireActivity().getApplication()).getCleverTapHelper().inject(this);
    presenter.attachView(this);
    // When calling is allowed, the call option is enabled and call verification starts at once,
    // without a tap.
    if (requireArguments().getBoolean("verify_by_call_enabled")) {
      presenter.enableVerifyByCall();
      presenter.onCallVerifyClicked();
    } else {
      presenter.disableVerifyByCall();
    }
    startResendCountdown();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only a resumed fragment receives OtpSmsEvent; a code that arrives while the fragment is
    // paused is not delivered here.
    BusProvider.getBus().register(this);
  }

  @Override
  public void onPause() {
    BusProvider.getBus().unregister(this);
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    if (resendTimer != null) {
      // Cancelling the timer stops ticks from reaching the presenter after the layout they update
      // is gone.
      resendTimer.cancel();
    }
    super.onDestroyView();
  }

  /** The code read from the SMS is filled in and submitted as if typed. */
  @Subscribe
  public void onOtpReceived(OtpSmsEvent event) {
    presenter.onOtpInput(event.getValue());
    presenter.onOtpSubmitted(mobileNumber, event.getValue(), "sms", comingFrom, "");
  }

  private void startResendCountdown() {
    resendText.setEnabled(false);
    // 30000 ms at a 1000 ms interval gives about thirty ticks, each passing the remaining
    // milliseconds to the presenter.
    resendTimer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        presenter.onTimerTick(millisUntilFinished);
      }

      @Override
      public void onFinish() {
        // Resend is not re-enabled here; in this class resendText becomes clickable again only
        // when the presenter calls enableResend.
        presenter.startResendTimer();
      }
    }.start();
  }

  @Override
  public void showResendTimer(String text, String secondsLeft) {
    resendText.setText(text);
  }

  @Override
  public void enableResend() {
    resendText.setEnabled(true);
  }

  @Override
  public void showProgressBar() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgressBar() {
    // INVISIBLE keeps the bar's space in the layout, unlike the GONE used elsewhere; the same bar
    // also serves showCallVerifyProgress.
    progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public void navigateToLoginSuccess(@NonNull String userId, @NonNull String phoneNumber, boolean showReferral) {
    SignUpFragment fragment = new SignUpFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("show_referral", showReferral);
    fragment.setArguments(bundle);
    // activity is the host that onActivityCreated casts and stores, so this works only after that
    // call.
    activity.showFragment(fragment);
  }

  /** A resent code restarts the countdown before the next resend. */
  @Override
  public void showOtpSent() {
    ViewUtil.showMessage(requireActivity(), "OTP sent to " + mobileNumber);
    startResendCountdown();
  }

  @Override
  public void setOtpText(@NonNull String otpInput) {
    this.otpInput.setText(otpInput);
  }

  @Override
  public void navigateToHome() {
    startActivity(new Intent(requireActivity(), ConfigScreenActivity.class));
    // Finishing the host after starting ConfigScreenActivity takes the sign-in screens off the
    // back stack.
    requireActivity().finish();
  }

  @Override
  public void showCallVerifyOption() {
    verifyByCallText.setVisibility(View.VISIBLE);
  }

  @Override
  public void showCallVerifyProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void setCallVerifyVisible(boolean b) {
    verifyByCallText.setVisibility(b ? View.VISIBLE : View.GONE);
  }

  @Override
  public void displayErrorMessage(Object error) {
    // requireActivity throws once the fragment is detached, so a late error is dropped rather than
    // shown.
    if (isAdded()) {
      ViewUtil.showMessage(requireActivity(),
          error instanceof String ? error.toString() : getString(R.string.something_went_wrong));
    }
  }
}
