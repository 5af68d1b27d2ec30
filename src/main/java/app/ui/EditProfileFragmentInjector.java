/*
 * Dagger members injector for EditProfileFragment. It places a CarServiceAddressPresenter from its
 * provider into the fragment's addressPresenter field. The static method does the same assignment
 * without a provider.
 */
package app.ui;

import profile.CarServiceAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileFragmentInjector implements MembersInjector<EditProfileFragment> {
   private final Provider<CarServiceAddressPresenter> addressPresenterProvider;

   public EditProfileFragmentInjector(Provider<CarServiceAddressPresenter> addressPresenterProvider) {
      this.addressPresenterProvider = addressPresenterProvider;
   }

   public static void injectAddressPresenter(EditProfileFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.addressPresenter = addressPresenter;
   }

   @Override
   public void injectMembers(EditProfileFragment instance) {
      injectAddressPresenter(instance, addressPresenterProvider.get());
   }
}
