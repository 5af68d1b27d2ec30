package app.ui;

import app.referral.ReferralPresenter;

import dagger.MembersInjector;

/**
 * Sets the referral presenter directly on the fragment's field.
 */
public final class ReferralFragmentInjector implements MembersInjector<ReferralFragment> {
   public static void injectPresenter(ReferralFragment instance, ReferralPresenter presenter) {
      instance.presenter = presenter;
   }
}
