package com.gartanex.consumer.fragment;

import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.util.ViewUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Result of adding the map's pickup address to the favourites: on success the address bar shows
 * it as a favourite; the server's message is shown either way.
 */
class AddFavouriteAddressCallback implements Callback<BaseApiResponseObject> {

    final MainMapFragment outer;

    AddFavouriteAddressCallback(MainMapFragment fragment) {
        outer = fragment;
    }

    @Override
    public void success(BaseApiResponseObject baseApiResponseObject, Response response) {
        // The response can arrive after the fragment left; getActivity and its views would be
        // gone, so the result is dropped.
        if (!outer.isAdded()) {
            return;
        }
        // String.valueOf turns a null status into "null", so this never throws and a null status
        // counts as failure.
        if ("success".equalsIgnoreCase(String.valueOf(baseApiResponseObject.getStatus()))) {
            outer.addressSearchView.setFavorite(true);
        }
        // The server's message is shown whatever the status.
        ViewUtil.showMessage(outer.getActivity(), baseApiResponseObject.getMessage());
    }

    @Override
    public void failure(RetrofitError error) {
        // Network failures are only logged; the user sees nothing.
        error.printStackTrace();
    }
}
