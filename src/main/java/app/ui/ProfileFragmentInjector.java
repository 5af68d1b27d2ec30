/*
 * Dagger members injector for ProfileFragment that fills three fields from three providers. It
 * takes one fresh get() from each provider per injection.
 */
package app.ui;

import profile.CarServiceAddressPresenter;
import app.presenter.ProfilePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gartanex.consumer.util.AppPreferences;

public final class ProfileFragmentInjector implements MembersInjector<ProfileFragment> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<CarServiceAddressPresenter> addressPresenterProvider;
    private final Provider<ProfilePresenter> profilePresenterProvider;

    public ProfileFragmentInjector(Provider<AppPreferences> appPreferencesProvider, Provider<CarServiceAddressPresenter> addressPresenterProvider, Provider<ProfilePresenter> profilePresenterProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.addressPresenterProvider = addressPresenterProvider;
        this.profilePresenterProvider = profilePresenterProvider;
    }

    public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * The address presenter goes into the field named editPresenter, not into presenter.
     */
    public static void injectAddressPresenter(ProfileFragment instance, CarServiceAddressPresenter addressPresenter) {
        instance.editPresenter = addressPresenter;
    }

    /**
     * The ProfilePresenter goes into the fragment's presenter field.
     */
    public static void injectProfilePresenter(ProfileFragment instance, ProfilePresenter profilePresenter) {
        instance.presenter = profilePresenter;
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // Each value is taken from its provider and assigned in turn: preferences, then the
        // address presenter, then the profile presenter.
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAddressPresenter(instance, addressPresenterProvider.get());
        injectProfilePresenter(instance, profilePresenterProvider.get());
    }
}
