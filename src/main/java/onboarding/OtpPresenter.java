/*
 * Runs the OTP step of onboarding: it checks a code the user submits, can instead verify the
 * number by call, manages the resend countdown, and finishes login. verifyOtp and verifyNumber
 * send the mobile plus device and install identifiers to the verify repository and observe the
 * reply on the main thread. A verified reply goes to saveUser, which persists a new User and then
 * calls onLoginSuccess to update analytics profiles and choose the next screen. Three flags carry
 * state between calls: verifying blocks overlapping submissions, resendEnabled allows one resend
 * per countdown, and verifyByCallEnabled keeps call verification repeating.
 */
package onboarding;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.rest.VerifyNumberResponse;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.StringUtil;
import com.gartanex.consumer.util.misc.FirebaseAnalyticsEvents;
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil;

import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import logging.AppLogger;
import repository.OtpRepository;
import repository.VerifyRepository;
import app.session.UserSession;

import java.util.HashMap;

public class OtpPresenter extends BasePresenter<OtpView> {
    /**
     * Public count of successful resends over this presenter's lifetime; only resendOtp increments
     * it.
     */
    public int successCount = 0;
    // never read
    private int counter = 0;
    private VerifyRepository verifyRepository;
    private OtpRepository otpRepository;
    private AppUtils appUtils;
    private AppPreferences preferences;
    /**
     * User passed in at construction; only its user id is read, as the user-id argument of both
     * verify requests. saveUser builds a separate local User and leaves this field unchanged.
     */
    private User user;
    private String userId;
    /**
     * Set by saveUser from the verify reply, before onLoginSuccess runs, because onLoginSuccess
     * reads it to choose between home and the login-success screen.
     */
    private boolean isExistingUser;
    private UserSession userSession;
    private Context context;
    /**
     * While true, verifyNumber re-issues itself after any reply that is not a verified success.
     * Call verification therefore keeps polling until the server reports verification, a request
     * throws, or disableVerifyByCall clears the flag.
     */
    private boolean verifyByCallEnabled;
    /**
     * Opened by startResendTimer and closed by a successful resend, so each countdown allows at
     * most one code to be sent again.
     */
    private boolean resendEnabled;
    /**
     * Guards verifyOtp against overlapping submissions. Every failure path clears it, but a
     * verified success leaves it set, so later submissions on this presenter are ignored.
     */
    private boolean verifying;

    public OtpPresenter(VerifyRepository verifyRepository,
                        OtpRepository otpRepository,
                        AppUtils appUtils,
                        AppPreferences preferences,
                        User user,
                        UserSession userSession,
                        Context context) {
        this.verifyRepository = verifyRepository;
        this.otpRepository = otpRepository;
        this.appUtils = appUtils;
        this.preferences = preferences;
        this.user = user;
        this.userSession = userSession;
        this.context = context;
    }

    /**
     * Only reveals the call option; nothing is sent until onVerifyByCallRequested.
     */
    public void onCallVerifyClicked() {
        getView().showCallVerifyOption();
    }

    /**
     * Does nothing unless the resend window is open and the network is available, and neither case
     * shows a message.
     */
    public void resendOtp(@NonNull String mobile) {
        if (resendEnabled) {
            if (appUtils.isNetworkAvailable()) {
                getView().showProgressBar();
                UserOnboardingAnalyticsUtil.onResendOtpClickedEvent("", "");
                // A network failure hides the progress bar and shows a generic error.
                otpRepository.triggerOtp(mobile).observeOn(AndroidSchedulers.mainThread()).subscribe(triggerOtpResponse -> {
                    getView().hideProgressBar();
                    if (triggerOtpResponse.getStatus() != null) {
                        if (triggerOtpResponse.getStatus().equals("success")) {
                            // Closing the window here means another resend needs startResendTimer
                            // to run again.
                            resendEnabled = false;
                            successCount++;
                            getView().showOtpSent();
                        } else {
                            getView().displayErrorMessage(triggerOtpResponse.getMessage());
                        }
                    } else {
                        getView().displayErrorMessage(null);
                    }
                }, throwable -> {
                    getView().hideProgressBar();
                    getView().displayErrorMessage(null);
                });
            }
        }
    }

    /**
     * Same as onOtpInput: both forward the text to the view unchanged.
     */
    public void onOtpTyped(@NonNull String otpInput) {
        getView().setOtpText(otpInput);
    }

    public boolean isVerifying() {
        return verifying;
    }

    public void showNetworkError() {
        getView().displayErrorMessage(appUtils.getStringFromResource(R.string.check_internet_connection));
    }

    public void onOtpInput(@NonNull String comment) {
        getView().setOtpText(comment);
    }

    /**
     * Only sets the flag; the call option becomes visible only through onVerifyByCallRequested.
     */
    public void enableVerifyByCall() {
        verifyByCallEnabled = true;
    }

    public void disableVerifyByCall() {
        verifyByCallEnabled = false;
        getView().setCallVerifyVisible(false);
    }

    /**
     * Marks the countdown as finished: resend becomes allowed and the timer shows the plain resend
     * text with "0" seconds left.
     */
    public void startResendTimer() {
        resendEnabled = true;
        getView().showResendTimer(appUtils.getStringFromResource(R.string.resend), "0");
        getView().enableResend();
    }

    /**
     * l is milliseconds left, and integer division drops the fraction. 15500 becomes 15 and the
     * suffix " 00:15", while 7000 becomes 7 and gets a leading zero, giving " 00:07"; the second
     * argument is the bare count, "15" or "7".
     */
    public void onTimerTick(long l) {
        long secondsToRun = l / 1000;
        if (secondsToRun > 9) {
            String timerText = appUtils.getStringFromResource(R.string.resend_in) + " 00:"+secondsToRun;
            getView().showResendTimer(timerText, String.valueOf(secondsToRun));
        } else {
            String timerText = appUtils.getStringFromResource(R.string.resend_in) + " 00:0"+secondsToRun;
            getView().showResendTimer(timerText, String.valueOf(secondsToRun));
        }
    }

    /**
     * Ignored unless enableVerifyByCall ran first; it shows the call option and its progress, then
     * starts the request loop in verifyNumber.
     */
    public void onVerifyByCallRequested(@NonNull String mobile, @NonNull String otp){
        if(verifyByCallEnabled){
            getView().setCallVerifyVisible(true);
            getView().showCallVerifyProgress();
            verifyNumber(mobile, otp);
        }
    }

    @SuppressLint("CheckResult")
    public void verifyNumber(@NonNull String mobile, @NonNull String otp) {
        if (appUtils.isNetworkAvailable()) {
            // Referral code kept in the private "mediaSource" preferences, or an empty string when
            // none was stored; verifyOtp reads it the same way.
            String referralCode = context.getSharedPreferences("mediaSource", 0).getString("referral_code", "");
            // The otp value fills two argument slots of this request.
            verifyRepository.verifyNumber(
                    mobile,
                    appUtils.getIMEI(context),
                    preferences.getGoogleAdvertiseId(),
                    "android",
                    preferences.getInstallSource(),
                    appUtils.getIPAddress(true),
                    appUtils.getIPAddress(false),
                    String.valueOf(user != null ? user.getUserId() : ""),
                    "",
                    otp,
                    appUtils.getMACAddress("eth0"),
                    appUtils.getMACAddress("wlan0"),
                    AppController.getCleverTapApi().getCleverTapID(),
                    preferences.getPseudoUserId(),
                    otp, referralCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(verifyNumberResponse -> {
                        if (verifyNumberResponse.getStatus() != null) {
                            if (verifyNumberResponse.getStatus().equals("success")) {

                                // Either flag counts as verified; the reply is then saved and the
                                // login method recorded.
                                if (verifyNumberResponse.getCallVerified() || verifyNumberResponse.getOtpVerified()) {
                                    saveUser(verifyNumberResponse, null, null, null);
                                    trackLoginMethod(verifyNumberResponse);
                                } else {
                                    // A success reply that is not yet verified is retried at once
                                    // while call verification is enabled; otherwise nothing
                                    // further happens.
                                    if (verifyByCallEnabled){
                                        AppLogger.log("VNP, Verify By Call: Point 1");
                                        verifyNumber(mobile,otp);
                                    }
                                }
                            } else {
                                // A failed status retries the same way and shows the server
                                // message only when call verification is disabled.
                                if (verifyByCallEnabled){
                                    AppLogger.log("VNP, Verify By Call: Point 2");
                                    verifyNumber(mobile,otp);
                                } else {
                                    getView().displayErrorMessage(verifyNumberResponse.getMessage());
                                }

                            }
                        } else {
                            if (verifyByCallEnabled){
                                AppLogger.log("VNP, Verify By Call: Point 3");
                                verifyNumber(mobile,otp);
                            } else {
                                getView().displayErrorMessage(null);
                            }

                        }
                    }, throwable -> {
                        // A thrown error ends the loop, because retries are issued only from the
                        // reply handler above.
                        getView().hideProgressBar();
                        getView().displayErrorMessage(null);
                    });
        } else {
            getView().hideProgressBar();
        }
    }

    @SuppressLint("CheckResult")
    public void verifyOtp(@NonNull String mobile, @NonNull String otp, @NonNull String verificationType,
                          String eventCampaign, String eventSource, String eventMedium) {
        // Both the network and the verifying flag must allow the request; otherwise the progress
        // bar is hidden and nothing is sent.
        if (appUtils.isNetworkAvailable() && !verifying) {
            verifying = true;
            getView().showProgressBar();
            String referralCode = context.getSharedPreferences("mediaSource", 0).getString("referral_code", "");
            AppLogger.log("VNP, Verify By SMS: OTP Code submitted");
            verifyRepository.verifyOtp(mobile, otp,
                    appUtils.getIMEI(context),
                    preferences.getGoogleAdvertiseId(),
                    "android",
                    preferences.getInstallSource(),
                    appUtils.getIPAddress(true),
                    appUtils.getIPAddress(false),
                    String.valueOf(user != null ? user.getUserId() : ""),
                    "",
                    verificationType,
                    appUtils.getMACAddress("eth0"),
                    appUtils.getMACAddress("wlan0"),
                    AppController.getCleverTapApi().getCleverTapID(),
                    preferences.getPseudoUserId(),
                    verificationType, referralCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((VerifyNumberResponse verifyNumberResponse) -> {
                        // Hidden before the status is inspected, so every reply path clears the
                        // progress bar.
                        getView().hideProgressBar();
                        if (verifyNumberResponse.getStatus() != null) {
                            if (verifyNumberResponse.getStatus().equals("success")) {
                                if (verifyNumberResponse.getOtpVerified() || verifyNumberResponse.getCallVerified()) {
                                    saveUser(verifyNumberResponse, eventSource, eventMedium, eventCampaign);
                                    trackLoginMethod(verifyNumberResponse);
                                } else {
                                    // An unverified reply shows the server message, reopens
                                    // submission and logs a failed submission with the caller's
                                    // campaign, source and medium.
                                    getView().displayErrorMessage(verifyNumberResponse.getMessage());
                                    verifying = false;
                                    UserOnboardingAnalyticsUtil.otpSubmittedEvent(
                                            "fail",
                                            eventSource,
                                            eventMedium,
                                            eventCampaign,
                                            "",
                                            "");
                                }
                            } else {
                                getView().displayErrorMessage(verifyNumberResponse.getMessage());
                                verifying = false;
                                UserOnboardingAnalyticsUtil.otpSubmittedEvent(
                                        "fail",
                                        eventSource,
                                        eventMedium,
                                        eventCampaign,
                                        "",
                                        "");
                            }
                        } else {
                            getView().displayErrorMessage(null);
                            verifying = false;
                            UserOnboardingAnalyticsUtil.otpSubmittedEvent(
                                    "fail",
                                    eventSource,
                                    eventMedium,
                                    eventCampaign,
                                    "",
                                    "");
                        }
                    }, throwable -> {
                        getView().hideProgressBar();
                        getView().displayErrorMessage(null);
                        verifying = false;
                    });
        } else {
            getView().hideProgressBar();
        }
    }

    /**
     * Builds the stored user only from the reply and marks it verified, then saves it to the
     * session and the app controller before handing over to onLoginSuccess. A missing
     * existing-user flag counts as a new user, and a missing show-referral flag counts as false.
     */
    private void saveUser(@NonNull VerifyNumberResponse response, String eventSource,
                          String eventMedium, String eventCampaign) {
        userId = String.valueOf(response.getUserId());
        isExistingUser = response.getIsExistingUser() != null ? response.getIsExistingUser() : false;
        User user = new User();
        user.setName(response.getName());
        user.setEmail(response.getEmail());
        user.setMobile(String.valueOf(response.getMobile()));
        user.setUserId(response.getUuid());
        user.setGst(response.getGst());
        user.setIsVerifiedUser(true);
        user.setExistingUser(isExistingUser);
        userSession.save(user);
        AppController.getAppControllerInstance().setUser2(user,true);
        onLoginSuccess(response, (response.getShowReferral() != null && response.getShowReferral()));

        // Call verification passes null sources, so only the OTP path logs a submitted event; the
        // fifth argument is "No" for an existing user and "Yes" otherwise.
        if (eventSource != null) {
            if (response.getIsExistingUser() != null && response.getIsExistingUser()) {
                UserOnboardingAnalyticsUtil.otpSubmittedEvent("success",
                        eventSource,
                        eventMedium,
                        eventCampaign,
                        "No",
                        "");
            } else {
                UserOnboardingAnalyticsUtil.otpSubmittedEvent("success",
                        eventSource,
                        eventMedium,
                        eventCampaign,
                        "Yes",
                        "");
            }
        }
    }

    private void onLoginSuccess(@NonNull VerifyNumberResponse verifyNumberResponse, boolean showReferral) {
        // Only an empty uuid skips this block; a null uuid still reaches setUserId.
        if (verifyNumberResponse.getUuid() == null || !verifyNumberResponse.getUuid().isEmpty()) {
            FirebaseAnalytics analytics = AppController.getFirebaseAnalyticsInstance();
            analytics.setUserId(verifyNumberResponse.getUuid());
            FirebaseAnalyticsEvents.INSTANCE.triggerAnalyticsEvent(analytics, "OTP_submitted", null);
        }

        HashMap<String, Object> profileUpdate = new HashMap<>();
        // Identity and Phone both come from the reply's mobile, and Phone gets the "+91" prefix
        // before formatting; with no mobile, neither key is set.
        if (verifyNumberResponse.getMobile() != null) {
            profileUpdate.put("Identity", StringUtil.getProperPhoneNumber(String.valueOf(verifyNumberResponse.getMobile())));
            profileUpdate.put("Phone", StringUtil.getProperPhoneNumber("+91" + verifyNumberResponse.getMobile()));
        }

        profileUpdate.put("MSG-email", true);
        profileUpdate.put("MSG-push", true);
        profileUpdate.put("MSG-sms", true);

        profileUpdate.put("IMEI", appUtils.getIMEI(context));
        profileUpdate.put("Customer Type","Customer");
        AppController.getCleverTapApi().onUserLogin(profileUpdate);

        // The "new" variant always goes home. Any other variant goes home only for existing users
        // and otherwise opens the login-success screen with the uuid, mobile and referral flag.
        // Login status is saved only on the home paths.
        if (verifyNumberResponse.getOnboardVariant().equals("new")) {
            getView().navigateToHome();
            preferences.saveLoginStatus(true);
        } else {
            if (isExistingUser) {
                getView().navigateToHome();
                preferences.saveLoginStatus(true);
            } else {
                getView().navigateToLoginSuccess(verifyNumberResponse.getUuid(), String.valueOf(verifyNumberResponse.getMobile()),showReferral);
            }
        }
    }

    /**
     * Codes of three characters or fewer are ignored, so "1234" is sent while "123" is not. Longer
     * codes are verified with "manual" as the campaign.
     */
    public void onOtpSubmitted(@NonNull String mobile, @NonNull String otp, @NonNull String verificationType,
                               String eventSource, String eventMedium) {
        if (otp.length() > 3) {
            AppLogger.log("VNP, Verify By SMS: Point 1");
            verifyOtp(mobile, otp, verificationType, "manual", eventSource, eventMedium);
        }
    }

    /**
     * OTP wins when both flags are true; with neither set, the login method is left unchanged.
     */
    private void trackLoginMethod(VerifyNumberResponse response){
        if(response.getOtpVerified()){
            AppController.getAppControllerInstance().setLoginMethod("OTP");
        } else if(response.getCallVerified()) {
            AppController.getAppControllerInstance().setLoginMethod("Missed Call");
        }
    }

}
