/*
 * Screen operations the mobile-number presenter calls to show validation errors, progress,
 * keyboard state and navigation to OTP entry.
 */
package onboarding;

import androidx.annotation.NonNull;

import base.BaseView;

public interface MobileNumberView extends BaseView{
    void showMobileError();

    void clearMobileError();

    void showProgressBar();

    void hideProgressBar();

    void showOtpScreen();

    void navigateToOtp(boolean bigVoip, @NonNull String mobileInVoip);

    void showInvalidMobile();

    void hideLoading();

    void hideKeyboard();

    void resetButton();
}
