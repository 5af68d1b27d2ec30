/*
 * Fills a LoginFragment's presenter field: injectMembers asks the held Provider for a
 * MobileNumberPresenter on every call and hands it to the static injectLoginDependency, which
 * assigns it straight to the fragment. Whether that presenter is shared or fresh is up to the
 * Provider.
 */
package com.gartanex.consumer.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import onboarding.MobileNumberPresenter;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<MobileNumberPresenter> loginNewDependencyProvider;

    public LoginFragmentMembersInjector(Provider<MobileNumberPresenter> loginNewDependencyProvider) {
        this.loginNewDependencyProvider = loginNewDependencyProvider;
    }


    public static void injectLoginDependency(LoginFragment instance, MobileNumberPresenter loginNewDependency) {
        instance.presenter = loginNewDependency;

    }

    @Override
    public void injectMembers(LoginFragment instance) {
        injectLoginDependency(instance, loginNewDependencyProvider.get());
    }
}
