package app.ui;

import presenters.CarServiceAddressPresenter;

import inject.MemberInjector;

/**
 * Gives the edit-profile fragment the same address presenter type as the car service address
 * screen.
 */
public final class EditProfileFragmentInjector implements MemberInjector<EditProfileFragment> {
   public static void injectAddressPresenter(EditProfileFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.addressPresenter = addressPresenter;
   }
}
