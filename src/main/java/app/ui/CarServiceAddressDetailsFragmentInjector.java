package app.ui;

import profile.CarServiceAddressPresenter;

import dagger.MembersInjector;

import com.gartanex.consumer.fragment.CarServiceAddressDetailsFragment;

/**
 * Injects the address presenter by assigning the fragment's package-visible field directly. It
 * does not check for null.
 */
public final class CarServiceAddressDetailsFragmentInjector implements MembersInjector<CarServiceAddressDetailsFragment> {
   public static void injectAddressPresenter(CarServiceAddressDetailsFragment instance, CarServiceAddressPresenter addressPresenter) {
      instance.addressPresenter = addressPresenter;
   }
}
