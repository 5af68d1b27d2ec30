/*
 * Handles the server's reply to a favourite-address delete. On a success status it waits for the
 * pair from AppPreferences.getUtmParams, then asks for fresh user config and hands the delete
 * reply to DeleteUserConfigCallback, which closes the screen.
 */
package com.gartanex.consumer.fragment;

import android.util.Pair;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.common.BaseApiResponseObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeleteAddressCallback implements Callback<BaseApiResponseObject> {
    final PickAddressFragment outer;

    DeleteAddressCallback(PickAddressFragment fragment) {
      outer = fragment;
    }

    /**
     * The pair's first and second values are sent with the user id as the second and third
     * userConfig arguments.
     */
    private void refreshUserConfig(BaseApiResponseObject baseApiResponseObject, Pair<String, String> p) {

      String _osName=p.first;
      String _osVersion=p.second;

      AppController.getRestAdapter().getApiService()
          .userConfig("" + AppController.getAppControllerInstance().getUser2().getUserId(), _osName, _osVersion, new DeleteUserConfigCallback(this, baseApiResponseObject));
    }

    @Override
    public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
      System.out.println("baseApiResponseObject=" + baseApiResponseObject);
      // Any other status, like a network failure, only logs, and the delete dialog stays open.
      if (baseApiResponseObject.getStatus().toString().equalsIgnoreCase("success")) {
        outer.getPreferences().getUtmParams(outer.requireActivity()).thenAccept(p->refreshUserConfig(baseApiResponseObject,p));
      }
    }

    @Override
    public void failure(RetrofitError error) {
      error.printStackTrace();
    }
  }
