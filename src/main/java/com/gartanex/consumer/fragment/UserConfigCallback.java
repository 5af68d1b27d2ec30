/*
 * Receives the user-config reply and saves it through the app controller, with the flag true, only
 * when its status equals "success" in any letter case. Any exception here, such as one caused by a
 * null status, is logged at debug level and swallowed, and network failures are ignored.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserConfigCallback implements Callback<UserConfigResponse> {

    final MainMapUtmCallback mainMapUtmCallback;

    UserConfigCallback(MainMapUtmCallback mainMapUtmCallback) {
        this.mainMapUtmCallback = mainMapUtmCallback;
    }

    @Override
    public void success(UserConfigResponse userConfigResponse, Response response) {
        try {
            if (userConfigResponse.getStatus().equalsIgnoreCase("success")) {
                AppController.getAppControllerInstance()
                        .saveUserConfig(userConfigResponse, true);
            }
        } catch (Exception e) {
            logging.AppLogger.debug("Add Exception %s", e.toString());
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
