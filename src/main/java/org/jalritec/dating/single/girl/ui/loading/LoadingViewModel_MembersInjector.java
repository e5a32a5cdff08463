/*
 * Dagger member injector for LoadingViewModel. It holds one provider each for NetworkRepository
 * and SharedPreferencesManager. On injectMembers it asks each provider for an instance and writes
 * it into the view model's package-visible field. The static inject methods let a component set
 * either field directly without building an injector, and create is the factory a component calls.
 */
package org.jalritec.dating.single.girl.ui.loading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

public final class LoadingViewModel_MembersInjector implements MembersInjector<LoadingViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public LoadingViewModel_MembersInjector(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<LoadingViewModel> create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new LoadingViewModel_MembersInjector(networkRepositoryProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LoadingViewModel instance) {
    // Each injectMembers call asks both providers for an instance, so whether view models share an
    // instance depends on the provider's scope.
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectNetworkRepository(LoadingViewModel instance,
      NetworkRepository networkRepository) {
    // A direct field write, possible because the field is package-private and this class is in the
    // view model's package.
    instance.networkRepository = networkRepository;
  }

  public static void injectSharedPreferencesManager(LoadingViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
