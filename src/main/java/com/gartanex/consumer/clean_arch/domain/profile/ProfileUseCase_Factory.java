/*
 * Supplies ProfileUseCase instances for dependency injection: get() asks the stored provider for a
 * ProfileRepository and passes it to newInstance, so each call builds a new use case.
 */
package com.gartanex.consumer.clean_arch.domain.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.gartanex.consumer.clean_arch.data.repository.ProfileRepository;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static ProfileUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static ProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new ProfileUseCase(profileRepository);
  }

  @Override
  public ProfileUseCase get() {
    // The repository is requested again on every call, so use cases share one repository only if
    // the provider returns the same instance.
    return newInstance(profileRepositoryProvider.get());
  }
}
