package app.ui;

import profile.CarServiceAddressPresenter;

import dagger.MembersInjector;

/**
 * Gives the edit-profile fragment the same address presenter type as the car service address
 * screen.
 */
public final class EditProfileFragmentInjector implements MembersInjector<EditProfileFragment> {
   public static void injectAddressPresenter(EditProfileFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.addressPresenter = addressPresenter;
   }
}
