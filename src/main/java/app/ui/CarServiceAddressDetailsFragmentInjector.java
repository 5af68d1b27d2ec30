/*
 * Dagger members injector that fills the presenter field of DUCarServiceAddressDetailsFragment
 * with a CarServiceAddressPresenter from its provider. The static method lets that field be set
 * directly.
 */
package app.ui;

import profile.CarServiceAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gartanex.consumer.fragment.DUCarServiceAddressDetailsFragment;

public final class CarServiceAddressDetailsFragmentInjector implements MembersInjector<DUCarServiceAddressDetailsFragment> {
   private final Provider<CarServiceAddressPresenter> addressPresenterProvider;

   public CarServiceAddressDetailsFragmentInjector(Provider<CarServiceAddressPresenter> addressPresenterProvider) {
      this.addressPresenterProvider = addressPresenterProvider;
   }

   public static void injectAddressPresenter(DUCarServiceAddressDetailsFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.presenter = addressPresenter;
   }

   @Override
   public void injectMembers(DUCarServiceAddressDetailsFragment instance) {
      // A fresh get() is made on each injection, so the provider's binding decides whether the
      // presenter is new or shared.
      injectAddressPresenter(instance, addressPresenterProvider.get());
   }
}
