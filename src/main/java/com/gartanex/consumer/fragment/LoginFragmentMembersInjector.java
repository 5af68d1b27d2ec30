package com.gartanex.consumer.fragment;

import dagger.MembersInjector;
import onboarding.MobileNumberPresenter;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {

    public static void injectLoginDependency(LoginFragment instance, MobileNumberPresenter loginNewDependency) {
        instance.presenter = loginNewDependency;

    }
}
