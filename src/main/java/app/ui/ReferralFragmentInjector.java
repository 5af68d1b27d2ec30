/*
 * Dagger members injector that sets ReferralFragment's presenter field to a ReferralPresenter from
 * its provider. It takes a fresh get() on each injection.
 */
package app.ui;

import app.referral.ReferralPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferralFragmentInjector implements MembersInjector<ReferralFragment> {
   private final Provider<ReferralPresenter> presenterProvider;

   public ReferralFragmentInjector(Provider<ReferralPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static void injectPresenter(ReferralFragment instance, ReferralPresenter presenter) {
      instance.presenter = presenter;
   }

   @Override
   public void injectMembers(ReferralFragment instance) {
      injectPresenter(instance, presenterProvider.get());
   }
}
