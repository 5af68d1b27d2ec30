/*
 * Drives the mobile-number step of onboarding: it validates the typed number, shows or clears
 * field errors as the text changes, and asks the OTP repository to send a code. Next and resend
 * clicks both go through requestOtp, whose reply is observed on the Android main thread before the
 * view is touched. A successful request stores a fresh User holding only the mobile in the app
 * controller, then opens OTP entry with the call-verification flag and number from the reply. The
 * status-based failure branches show an error through the view and log a failed request event.
 */
package onboarding;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;

import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import repository.OtpRepository;

public class MobileNumberPresenter extends BasePresenter<MobileNumberView> {
    private OtpRepository repository;
    private AppUtils appUtils;
    private Context context;

    public MobileNumberPresenter(OtpRepository repository, AppUtils appUtils, Context context) {
        this.repository = repository;
        this.appUtils = appUtils;
        this.context = context;
    }

    /**
     * Moves straight to the OTP screen without validating or requesting a code; requestOtp is the
     * path that checks the number.
     */
    public void onDoneClicked() {
        getView().hideKeyboard();
        getView().showOtpScreen();
    }

    /**
     * Both tests must pass, and the length test fixes the input at exactly ten characters. So
     * "9876543210" is accepted, while the eleven-digit "98765432101" is rejected even though the
     * pattern's digit range would allow it.
     */
    public boolean isValidMobile(@NonNull String mobileInput) {
        return (mobileInput.length() == 10) && matchesMobilePattern(mobileInput);
    }

    private boolean matchesMobilePattern(String mobileInput) {
        return mobileInput.matches("^?[0-9]{8,15}$");
    }

    /**
     * Validation runs first, so an invalid number never reaches the repository; when no network is
     * available the method returns without any view change.
     */
    public void requestOtp(@NonNull String mobile) {
        if (!isValidMobile(mobile)) {
            getView().showInvalidMobile();
            return;
        }
        if (appUtils.isNetworkAvailable()) {
            getView().showProgressBar();
            repository.triggerOtp(mobile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(triggerOtpResponse -> {
                        getView().hideLoading();
                        if (triggerOtpResponse.getStatus() != null) {
                            if (triggerOtpResponse.getStatus().equals("success")) {

                                User user = new User();
                                user.setMobile(mobile);
                                // Only the mobile is set here and the flag is false, whereas
                                // OtpPresenter passes true with the full verified user.
                                AppController.getAppControllerInstance().setUser2(user,false);
                                getView().hideKeyboard();
                                getView().navigateToOtp(triggerOtpResponse.getVerifyByCallEnabled(), triggerOtpResponse.getVerifyByCallNumber());
                                UserOnboardingAnalyticsUtil.otpRequestedEvent(
                                        "success",
                                        "",
                                        "");
                            } else {
                                getView().hideProgressBar();
                                Log.e("Display Error Message", "Display error message:: " + triggerOtpResponse.getMessage());
                                getView().displayErrorMessage(triggerOtpResponse.getMessage());
                                UserOnboardingAnalyticsUtil.otpRequestedEvent(
                                        "fail",
                                        "",
                                        "");
                            }
                        } else {
                            getView().hideProgressBar();
                            Log.e("Display Error Message", "Display error message:: 1");
                            getView().displayErrorMessage(null);
                            UserOnboardingAnalyticsUtil.otpRequestedEvent(
                                    "fail",
                                    "",
                                    "");
                        }
                    }, throwable -> {
                        // A thrown error hides the progress bar and shows an error with a null
                        // message, but logs no analytics event, unlike the status-based failures
                        // above.
                        getView().hideProgressBar();
                        Log.e("Display Error Message", "Display error message:: " + throwable.getMessage());
                        getView().displayErrorMessage(null);
                    });
        }
    }

    /**
     * Re-checks the whole number on every change, so partial input keeps the error shown until a
     * valid ten-digit number is typed; resetButton runs in either case.
     */
    public void onMobileChanged(@NonNull String mobile) {
        if (isValidMobile(mobile)) {
            getView().clearMobileError();
        } else {
            getView().showMobileError();
        }
        getView().resetButton();
    }

    /**
     * Next and resend share requestOtp, so both get the same validation and network check.
     */
    public void onNextClicked(@NonNull String text) {
        requestOtp(text);
    }

    public void onResendOtp(@NonNull String mobile) {
        requestOtp(mobile);
    }
}
