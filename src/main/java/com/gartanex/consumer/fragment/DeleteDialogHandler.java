/*
 * Handles the buttons of the delete dialog: delete records the address being removed in the
 * fragment and sends the request, and cancel only closes the dialog.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.model.FavouriteAddress;

import listeners.DeleteAddressActionListener;

class DeleteDialogHandler implements DeleteAddressActionListener {

    final PickAddressFragment outer;

    DeleteDialogHandler(PickAddressFragment fragment) {
      outer = fragment;
    }

    @Override
    public void onDeleteSelected() {
      // This uses the coordinates passed in the arguments, not the current map selection. It must
      // be set before the request because DeleteUserConfigCallback closes the screen only when
      // pendingAddress is non-null.
      outer.setPendingAddress(new FavouriteAddress(outer.pickedAddressEditText.getText().toString(), outer.addressTypeEditText.getText().toString(), outer
          .getLatitudeArg(), outer.getLongitudeArg(), outer.getAddressId(), outer.getScreenName()));
        outer.deleteAddress(outer.getAddressId());
    }

    @Override
    public void onCancelSelected() {
        outer.getDeleteDialog().dismiss();
    }
  }
