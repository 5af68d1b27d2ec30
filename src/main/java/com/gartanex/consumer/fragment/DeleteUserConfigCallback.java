/*
 * Finishes a delete that the server already accepted, once the user-config refresh answers. It
 * dismisses the delete dialog, posts the pending address and a ProfileDataChangeEvent carrying the
 * delete reply's message on the bus, and pops the fragment.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.event.ProfileDataChangeEvent;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.util.BusProvider;

import logging.AppLogger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeleteUserConfigCallback implements Callback<UserConfigResponse> {

    /**
     * The delete reply is kept only so its message can go into the ProfileDataChangeEvent.
     */
    final BaseApiResponseObject apiObject;
    final DeleteAddressCallback parent;

    DeleteUserConfigCallback(DeleteAddressCallback callback,BaseApiResponseObject baseApiResponseObject) {
      apiObject=baseApiResponseObject;
      parent=callback;
    }

    @Override
    public void success(UserConfigResponse userConfigResponse, Response response) {

      try {
        if (userConfigResponse.getStatus().equalsIgnoreCase("success")) {
          // When pendingAddress is null nothing happens here, so the dialog and the screen stay
          // up.
          if (parent.outer.getPendingAddress() != null) {
            // Only a success status stores the new config. Any other status leaves the dialog and
            // the screen as they are.
            AppController.getAppControllerInstance().updateUserConfig(userConfigResponse, true);
            parent.outer.getDeleteDialog().dismiss();
            BusProvider.getBus().post(parent.outer.getPendingAddress());
            BusProvider.getBus().post(new ProfileDataChangeEvent(apiObject.getMessage()));
            parent.outer.getActivity().getSupportFragmentManager().popBackStack();
          }
        }
      } catch (Exception e) {
        // Exceptions such as a null getActivity() on a detached fragment are logged instead of
        // thrown.
        AppLogger.error("delete exception", e.toString());
      }
    }

    @Override
    public void failure(RetrofitError error) {
      try {
        // The delete already succeeded on the server, so a failed config refresh still closes the
        // dialog and the screen; it only skips updating the cached config.
        if (parent.outer.getPendingAddress() != null) {
          parent.outer.getDeleteDialog().dismiss();
          BusProvider.getBus().post(parent.outer.getPendingAddress());
          BusProvider.getBus().post(new ProfileDataChangeEvent(apiObject.getMessage()));
          parent.outer.getActivity().getSupportFragmentManager().popBackStack();
        }
      } catch (Exception e) {
        AppLogger.error("delete exception", e.toString());
      }
    }
  }
