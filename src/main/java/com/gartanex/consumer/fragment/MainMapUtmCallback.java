/*
 * Handles the reply to a request started by MainMapFragment. When the status equals "success" in
 * any letter case, it shows the server's message, reads the UTM parameters from the fragment's
 * preferences and posts them with the user id to the user-config endpoint, whose reply goes to
 * UserConfigCallback. Any other status is only logged, and network errors are ignored.
 */
package com.gartanex.consumer.fragment;

import android.util.Pair;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.util.ViewUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainMapUtmCallback implements Callback<BaseApiResponseObject> {
    final MainMapFragment mainMapFragment;

    MainMapUtmCallback(MainMapFragment mainMapFragment) {
        this.mainMapFragment = mainMapFragment;
    }

    @Override
    public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
        if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
            ViewUtil.showMessage(mainMapFragment.getActivity(),
                    baseApiResponseObject.getMessage());
            MainMapFragment.getPreferences(mainMapFragment)
                    .getUtmParams(mainMapFragment.requireActivity())
                    .thenAccept(this::requestUserConfig);
        } else {
            logging.AppLogger.log("Add Favourite Response " + baseApiResponseObject);
        }
    }

    private void requestUserConfig(Pair<String, String> utmParams) {
        final String getGclid = utmParams.first;
        final String getDclId = utmParams.second;

        AppController.getRestClient()
                .getApiService()
                .userConfig(
                        "" + AppController.getAppControllerInstance().getUser2().getUserId(),
                        getGclid,
                        getDclId,
                        new UserConfigCallback(MainMapUtmCallback.this));
    }

    @Override
    public void failure(RetrofitError retrofitError) {
    }
}
