/*
 * Handles the user config response for LaunchBaseDrawerActivity. A success status with an unpaid
 * pending booking sends the user to the drive flow, shows the loader, and after a delay makes the
 * fragment visible. The config is then applied when openSession is set; otherwise the drive flow
 * is opened for one PostHog variant. A failed call or any exception hides the activity's animation
 * layout.
 */
package com.gartanex.consumer.activity;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.PostHogDelegate;

import logging.AppLogger;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserConfigCallback implements Callback<UserConfigResponse> {
    final LaunchBaseDrawerActivity activity;
    /**
     * The UTM values are only logged. openSession chooses between applying the config and checking
     * the variant.
     */
    final String utmSource, utmMedium;
    final boolean openSession;

    UserConfigCallback(LaunchBaseDrawerActivity activity, String utmSource, String utmMedium, boolean openSession) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.openSession = openSession;
        this.activity = activity;
    }

    private void onDelayedRetry() {
        activity.setFragmentVisible(true);
    }

    @Override
    public void success(final UserConfigResponse userConfigResponse, Response response) {

        try {
            // A status other than success does nothing. A null status throws and is handled by the
            // catch below.
            if (userConfigResponse.getStatus().equals("success")) {
                if (userConfigResponse.getPendingActions() != null) {
                    // The redirect runs only for a pending action that has a booking ID and whose
                    // payment is not done.
                    if (userConfigResponse.getPendingActions().getBookingId() != null && !userConfigResponse.getPendingActions().getPaymentDone()) {
                        activity.setUserInteracting(true);
                        activity.setPaymentPending(false);
                        activity.forwardDrive();
                        LaunchBaseDrawerActivity.setPendingResult(activity, true);
                        activity.loaderScreen.setVisibility(View.VISIBLE);
                        activity.historyLoader.getIndeterminateDrawable().setColorFilter(activity.getResources().getColor(R.color.themeColor), PorterDuff.Mode.SRC_IN);
                        activity.onCityChanged(userConfigResponse.getPendingActions().getBookingId());
                        // The Handler binds to the calling thread's looper and runs onDelayedRetry
                        // 500 ms later, after the loader and city change above.
                        new Handler().postDelayed(() -> onDelayedRetry(), 500);
                    }
                }
                AppLogger.log("UTM:::  " + utmSource + " " + utmMedium);
                if (openSession) {
                    activity.animation_lyt.setVisibility(View.GONE);
                    AppController.getAppControllerInstance().updateUserConfig(userConfigResponse, true);
                } else {
                    userConfigResponse.getPostHogSessionRecording();
                    if (PostHogDelegate.isDSHPVariant1())
                        activity.forwardDrive();
                }
            }
        } catch (Exception exc) {
            AppLogger.log("Add Exception %s", exc.toString());
            activity.animation_lyt.setVisibility(View.GONE);
        }
    }


    @Override
    public void failure(RetrofitError error) {
        AppLogger.log("User config failure %s", error.toString());
        activity.animation_lyt.setVisibility(View.GONE);
    }
}
