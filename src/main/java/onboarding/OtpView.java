/*
 * Screen operations the OTP presenter calls for the resend countdown, progress, call-verification
 * controls and the two navigation targets after login.
 */
package onboarding;

import androidx.annotation.NonNull;

import base.BaseView;

public interface OtpView extends BaseView{
    /**
     * secondsLeft is the whole-second count as text, or "0" once resend is enabled.
     */
    void showResendTimer(String text, String secondsLeft);

    void enableResend();

    void showProgressBar();

    void hideProgressBar();

    void navigateToLoginSuccess(@NonNull String userId, @NonNull String phoneNumber,boolean showReferral);

    void showOtpSent();

    void setOtpText(@NonNull String otpInput);

    void navigateToHome();

    void showCallVerifyOption();

    void showCallVerifyProgress();

    void setCallVerifyVisible(boolean b);

}
