/*
 * Handles the reply to the add-or-update favourite request. A success status leads, via the pair
 * from AppPreferences, to a user-config refresh handled by SaveUserConfigCallback. Any other
 * status, like a network failure, restores the save button and shows a message.
 */
package com.gartanex.consumer.fragment;

import android.util.Pair;
import android.view.View;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.util.ViewUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SaveAddressCallback implements Callback<BaseApiResponseObject> {

    final PickAddressFragment outer;

    SaveAddressCallback(PickAddressFragment fragment) {
      outer = fragment;
    }

    /**
     * Sends the pair's first and second values alongside the user id. SaveUserConfigCallback
     * receives the save reply so it can forward that reply's message.
     */
    private void refreshUserConfig(BaseApiResponseObject baseApiResponseObject, Pair<String, String> p) {
      String _osName = p.first;
      String _osVersion = p.second;

      AppController.getRestAdapter().getApiService()
          .userConfig("" + AppController.getAppControllerInstance().getUser2().getUserId(), _osName, _osVersion, new SaveUserConfigCallback(this, baseApiResponseObject));
    }

    @Override
    public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
      System.out.println("baseApiResponseObject=" + baseApiResponseObject);

      if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
        // On success the spinner keeps running here, and SaveUserConfigCallback restores the
        // button once the config answers.
        outer.getPreferences().getUtmParams(outer.requireActivity()).thenAccept(p-> refreshUserConfig(baseApiResponseObject, p));
      } else {
          outer.saveAddressButton.setText("Save");
          outer.saveProgressBar.setVisibility(View.GONE);
          // On a non-success status the spinner stops and the server message is shown; a network
          // failure also stops the spinner and shows a message.
          ViewUtil.showMessage(outer.getActivity(), baseApiResponseObject.getMessage());

      }
    }

    @Override
    public void failure(RetrofitError error) {
      error.printStackTrace();
      outer.saveAddressButton.setText("Save");
      outer.saveProgressBar.setVisibility(View.GONE);
      // A detached fragment gets no message, but the button and spinner are still reset.
      if (outer.getActivity() != null) {
        ViewUtil.showMessage(outer.getActivity(), "Could not save the address. Please try again.");
      }
    }
  }
