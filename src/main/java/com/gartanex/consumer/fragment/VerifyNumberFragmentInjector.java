package com.gartanex.consumer.fragment;

import com.gartanex.consumer.util.AppUtils;

import onboarding.OtpPresenter;

/**
 * Sets the presenter and AppUtils on VerifyNumberFragment by writing its fields directly.
 */
public final class VerifyNumberFragmentInjector implements dagger.MembersInjector<VerifyNumberFragment> {

  public static void injectPresenter(VerifyNumberFragment instance, OtpPresenter object) {
    instance.presenter = object;
  }

  /**
   * AppUtils is injected here for this fragment, while others in this package construct it
   * themselves.
   */
  public static void injectAppUtils(VerifyNumberFragment instance, AppUtils object) {
    instance.appUtils = object;
  }
}
