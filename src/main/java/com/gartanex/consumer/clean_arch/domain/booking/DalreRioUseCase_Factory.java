package com.gartanex.consumer.clean_arch.domain.booking;

import javax.inject.Provider;

import com.gartanex.consumer.rest.ApiService;

import dagger.internal.Factory;

/**
 * Builds a DalreRioUseCase from a repository provider. The repository is fetched from the
 * provider on every get(), so each call yields a new use case unless the provider itself caches.
 */
public final class DalreRioUseCase_Factory implements Factory<DalreRioUseCase> {
  private final Provider<ApiService> dalreRioRepositoryProvider;

  public DalreRioUseCase_Factory(Provider<ApiService> dalreRioRepositoryProvider) {
    this.dalreRioRepositoryProvider = dalreRioRepositoryProvider;
  }

  public static DalreRioUseCase_Factory create(Provider<ApiService> dalreRioRepositoryProvider) {
    return new DalreRioUseCase_Factory(dalreRioRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and want to skip the provider.
   */
  public static DalreRioUseCase newInstance(ApiService dalreRioRepository) {
    return new DalreRioUseCase(dalreRioRepository);
  }

  @Override
  public DalreRioUseCase get() {
    return newInstance(dalreRioRepositoryProvider.get());
  }
}
