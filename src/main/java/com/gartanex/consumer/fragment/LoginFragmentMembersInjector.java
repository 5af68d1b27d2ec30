package com.gartanex.consumer.fragment;

import inject.MemberInjector;
import onboarding.MobileNumberPresenter;

public final class LoginFragmentMembersInjector implements MemberInjector<LoginFragment> {

    public static void injectLoginDependency(LoginFragment instance, MobileNumberPresenter loginNewDependency) {
        instance.presenter = loginNewDependency;

    }
}
