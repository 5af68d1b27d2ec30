/*
 * Supplies AutoCompleteUseCase instances for dependency injection by pairing a stored
 * AutoCompleteRepository provider with the use case constructor. The static newInstance builds the
 * use case, and get() feeds it a repository freshly requested from the provider.
 */
package com.gartanex.consumer.clean_arch.domain.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.gartanex.consumer.clean_arch.data.repository.AutoCompleteRepository;

public final class AutoCompleteUseCase_Factory implements Factory<AutoCompleteUseCase> {
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public AutoCompleteUseCase_Factory(Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  public static AutoCompleteUseCase_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new AutoCompleteUseCase_Factory(autoCompleteRepositoryProvider);
  }

  public static AutoCompleteUseCase newInstance(AutoCompleteRepository autoCompleteRepository) {
    return new AutoCompleteUseCase(autoCompleteRepository);
  }

  @Override
  public AutoCompleteUseCase get() {
    // Nothing is cached here: two calls give two use cases, which share a repository only if the
    // provider hands back the same one.
    return newInstance(autoCompleteRepositoryProvider.get());
  }
}
