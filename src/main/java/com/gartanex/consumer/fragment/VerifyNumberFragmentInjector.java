/*
 * Fills VerifyNumberFragment's presenter and appUtils fields from two providers. Each
 * injectMembers call asks both providers, the presenter first and then appUtils. The static
 * methods each assign one field, for callers that already hold the value.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.util.AppUtils;

import javax.inject.Provider;
import onboarding.OtpPresenter;

public final class VerifyNumberFragmentInjector implements dagger.MembersInjector<VerifyNumberFragment> {
  private final Provider<OtpPresenter> presenterProvider;
  private final Provider<AppUtils> appUtilsProvider;

  public VerifyNumberFragmentInjector(Provider<OtpPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public void injectMembers(VerifyNumberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The two assignments do not depend on each other, so swapping their order would change
    // nothing.
    injectAppUtils(instance, appUtilsProvider.get());
  }

  public static void injectPresenter(VerifyNumberFragment instance, OtpPresenter object) {
    instance.presenter = object;
  }

  public static void injectAppUtils(VerifyNumberFragment instance, AppUtils object) {
    instance.appUtils = object;
  }
}
