package app.ui;

import profile.CarServiceAddressPresenter;
import presenters.ProfilePresenter;

import dagger.MembersInjector;

import com.gartanex.consumer.util.AppPreferences;

/**
 * Member injector for the profile fragment. Each method sets one package-visible field, and the
 * methods can run in any order.
 */
public final class ProfileFragmentInjector implements MembersInjector<ProfileFragment> {
    public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * Uses the same address presenter type that the address-details and edit-profile fragments
     * receive.
     */
    public static void injectAddressPresenter(ProfileFragment instance, CarServiceAddressPresenter addressPresenter) {
        instance.addressPresenter = addressPresenter;
    }

    public static void injectProfilePresenter(ProfileFragment instance, ProfilePresenter profilePresenter) {
        instance.profilePresenter = profilePresenter;
    }
}
