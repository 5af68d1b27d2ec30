/*
 * Completes a save after the user-config refresh. On a success status it caches the new config,
 * posts the pending address and a ProfileDataChangeEvent with the save reply's message, restores
 * the button and leaves the screen. A non-success config status only restores the button, while a
 * network failure still posts and leaves, because this callback is created only after the server
 * accepted the save.
 */
package com.gartanex.consumer.fragment;

import android.view.View;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.event.ProfileDataChangeEvent;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.BusProvider;

import logging.AppLogger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SaveUserConfigCallback implements Callback<UserConfigResponse> {

    final BaseApiResponseObject apiObject;
    final SaveAddressCallback parent;

    SaveUserConfigCallback(SaveAddressCallback callback,BaseApiResponseObject baseApiResponseObject) {
      apiObject=baseApiResponseObject;
      parent=callback;
    }

    @Override
    public void success(UserConfigResponse userConfigResponse, Response response) {


      try {
        if (userConfigResponse.getStatus().equalsIgnoreCase("success")) {
          // Everything below depends on pendingAddress, which the save click handlers set before
          // sending.
          if (parent.outer.getPendingAddress() != null) {
            AppController.getAppControllerInstance().updateUserConfig(userConfigResponse, true);

            BusProvider.getBus().post(parent.outer.getPendingAddress());
           parent.outer.saveAddressButton.setText("Save");
            parent.outer.saveProgressBar.setVisibility(View.GONE);
            // Without an activity the event and the back-stack pop are skipped, while the address
            // post above has already happened.
            if (parent.outer.getActivity() != null) {
              BusProvider.getBus().post(new ProfileDataChangeEvent(apiObject.getMessage()));
              parent.outer.getActivity().getSupportFragmentManager().popBackStack();
            }
          }
        } else {
          parent.outer.saveAddressButton.setText("Save");
          parent.outer.saveProgressBar.setVisibility(View.GONE);
        }

      } catch (Exception e) {
        // Exceptions, for example from views of a destroyed fragment, are logged instead of
        // thrown.
        AppLogger.error("Add Exception", e.toString());
      }
    }

    @Override
    public void failure(RetrofitError error) {
      try {
        // The button is reset first, so it recovers even when pendingAddress is null.
        parent.outer.saveAddressButton.setText("Save");
        parent.outer.saveProgressBar.setVisibility(View.GONE);
        if (parent.outer.getPendingAddress() != null) {
          BusProvider.getBus().post(parent.outer.getPendingAddress());
          if (parent.outer.getActivity() != null) {
            BusProvider.getBus().post(new ProfileDataChangeEvent(apiObject.getMessage()));
            parent.outer.getActivity().getSupportFragmentManager().popBackStack();
          }
        }
      } catch (Exception e) {
        AppLogger.error("Add Exception", e.toString());
      }
    }
  }
