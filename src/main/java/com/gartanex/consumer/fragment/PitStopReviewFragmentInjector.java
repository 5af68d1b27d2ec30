/*
 * Sets PitStopReviewFragment's presenter field. injectMembers asks the provider for a value on
 * each call, and the static injectPresenter lets callers assign a presenter they already hold.
 */
package com.gartanex.consumer.fragment;

import javax.inject.Provider;
import review.ReviewPresenter;

public final class PitStopReviewFragmentInjector implements dagger.MembersInjector<PitStopReviewFragment> {
  private final Provider<ReviewPresenter> presenterProvider;

  public PitStopReviewFragmentInjector(Provider<ReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PitStopReviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PitStopReviewFragment instance, ReviewPresenter object) {
    instance.presenter = object;
  }
}
