package app.ui;

import profile.CarServiceAddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gartanex.consumer.fragment.CarServiceAddressDetailsFragment;

/**
 * Injects the address presenter by assigning the fragment's package-visible field directly. It
 * does not check for null.
 */
public final class CarServiceAddressDetailsFragmentInjector implements MembersInjector<CarServiceAddressDetailsFragment> {
   private final Provider<CarServiceAddressPresenter> addressPresenterProvider;

   public CarServiceAddressDetailsFragmentInjector(Provider<CarServiceAddressPresenter> addressPresenterProvider) {
      this.addressPresenterProvider = addressPresenterProvider;
   }

   public static void injectAddressPresenter(CarServiceAddressDetailsFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.addressPresenter = addressPresenter;
   }

   @Override
   public void injectMembers(CarServiceAddressDetailsFragment instance) {
      injectAddressPresenter(instance, addressPresenterProvider.get());
   }
}
