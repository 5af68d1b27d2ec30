/*
 * Receives the asynchronous user-config reply requested from the summary screen. On success it
 * stores the new config in the app controller and tells the fragment to show the rate-driver flow;
 * failures are ignored.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SummaryUserConfigCallback implements Callback<UserConfigResponse> {
    final SummaryFragment fragment;

    SummaryUserConfigCallback(SummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(UserConfigResponse userConfig, Response response) {
        AppController.getAppControllerInstance().setUserConfig(userConfig, true);
        fragment.showRateDriver();
    }

    @Override
    public void failure(RetrofitError error) {
        // Do nothing
    }
}
