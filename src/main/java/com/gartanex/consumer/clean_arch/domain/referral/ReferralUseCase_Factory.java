/*
 * Supplies ReferralUseCase instances for dependency injection. The constructor and create only
 * store the repository provider, and nothing is asked of the provider until get() runs.
 */
package com.gartanex.consumer.clean_arch.domain.referral;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.gartanex.consumer.clean_arch.data.repository.ReferralRepository;

public final class ReferralUseCase_Factory implements Factory<ReferralUseCase> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public ReferralUseCase_Factory(Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  public static ReferralUseCase_Factory create(Provider<ReferralRepository> referralRepositoryProvider) {
    return new ReferralUseCase_Factory(referralRepositoryProvider);
  }

  public static ReferralUseCase newInstance(ReferralRepository referralRepository) {
    return new ReferralUseCase(referralRepository);
  }

  @Override
  public ReferralUseCase get() {
    // Each call asks the provider again and builds a new ReferralUseCase; newInstance lets a
    // caller that already holds a repository skip the provider.
    return newInstance(referralRepositoryProvider.get());
  }
}
