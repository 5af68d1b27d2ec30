package com.gartanex.consumer.fragment;

import review.ReviewPresenter;

/**
 * Sets the presenter on PitStopReviewFragment by writing the field directly.
 */
public final class PitStopReviewFragmentInjector implements dagger.MembersInjector<PitStopReviewFragment> {

  public static void injectPresenter(PitStopReviewFragment instance, ReviewPresenter object) {
    instance.presenter = object;
  }
}
