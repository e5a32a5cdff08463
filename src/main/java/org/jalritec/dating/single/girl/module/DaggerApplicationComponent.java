/*
 * Dagger's implementation of ApplicationComponent, built from one ApplicationModule via
 * builder().applicationModule(m).build(). At construction each module method is wrapped in a
 * DoubleCheck provider. The first get() calls the module, and every later get() returns that same
 * object. The inject methods write those shared instances into a view model's fields through the
 * matching MembersInjector.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.repository.cache.CacheRepository;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserNetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;
import org.jalritec.dating.single.girl.ui.loading.LoadingViewModel;
import org.jalritec.dating.single.girl.ui.loading.LoadingViewModel_MembersInjector;
import org.jalritec.dating.single.girl.ui.login.LoginViewModel;
import org.jalritec.dating.single.girl.ui.login.LoginViewModel_MembersInjector;
import org.jalritec.dating.single.girl.ui.preview.AccountPreviewViewModel;
import org.jalritec.dating.single.girl.ui.preview.AccountPreviewViewModel_MembersInjector;
import org.jalritec.dating.single.girl.ui.register.RegisterViewModel;
import org.jalritec.dating.single.girl.ui.register.RegisterViewModel_MembersInjector;
import org.jalritec.dating.single.girl.ui.search.SearchViewModel;
import org.jalritec.dating.single.girl.ui.search.SearchViewModel_MembersInjector;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * All providers are set once in initialize, called from the constructor, and are then read by
   * every inject call.
   */
  private Provider<NetworkRepository> getNetworkRepositoryProvider;

  private Provider<SharedPreferencesManager> getSharedPreferencesManagerBacksProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<UserNetworkRepository> getInternetRepositoryProvider;

  private Provider<CacheRepository> getLikesRepositoryProvider;

  private Provider<LoadingDialog> getLoadingDialogProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is built here: each module method runs on its provider's first get().
   */
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck memoizes with locking, so even concurrent first calls share one instance.
    // Without it, every inject would call the module method again.
    this.getNetworkRepositoryProvider = DoubleCheck.provider(ApplicationModule_GetNetworkRepositoryFactory.create(applicationModuleParam));
    this.getSharedPreferencesManagerBacksProvider = DoubleCheck.provider(ApplicationModule_GetSharedPreferencesManagerBacksFactory.create(applicationModuleParam));
    this.getUserRepositoryProvider = DoubleCheck.provider(ApplicationModule_GetUserRepositoryFactory.create(applicationModuleParam));
    this.getInternetRepositoryProvider = DoubleCheck.provider(ApplicationModule_GetInternetRepositoryFactory.create(applicationModuleParam));
    this.getLikesRepositoryProvider = DoubleCheck.provider(ApplicationModule_GetLikesRepositoryFactory.create(applicationModuleParam));
    this.getLoadingDialogProvider = DoubleCheck.provider(ApplicationModule_GetLoadingDialogFactory.create(applicationModuleParam));
  }

  @Override
  public void inject(LoadingViewModel loadingViewModel) {
    // Login, register, search and preview all receive the same UserRepository object from
    // getUserRepositoryProvider.
    LoadingViewModel_MembersInjector.injectNetworkRepository(loadingViewModel, getNetworkRepositoryProvider.get());
    LoadingViewModel_MembersInjector.injectSharedPreferencesManager(loadingViewModel, getSharedPreferencesManagerBacksProvider.get());
  }

  @Override
  public void inject(LoginViewModel loginViewModel) {
    LoginViewModel_MembersInjector.injectUserRepository(loginViewModel, getUserRepositoryProvider.get());
  }

  @Override
  public void inject(RegisterViewModel registerViewModel) {
    RegisterViewModel_MembersInjector.injectUserRepository(registerViewModel, getUserRepositoryProvider.get());
    // RegisterViewModel is the only target of getInternetRepositoryProvider.
    RegisterViewModel_MembersInjector.injectUserNetworkRepository(registerViewModel, getInternetRepositoryProvider.get());
  }

  @Override
  public void inject(SearchViewModel searchViewModel) {
    SearchViewModel_MembersInjector.injectUserRepository(searchViewModel, getUserRepositoryProvider.get());
  }

  @Override
  public void inject(AccountPreviewViewModel accountPreviewViewModel) {
    AccountPreviewViewModel_MembersInjector.injectUserRepository(accountPreviewViewModel, getUserRepositoryProvider.get());
    // AccountPreviewViewModel is the only target of getLikesRepositoryProvider.
    AccountPreviewViewModel_MembersInjector.injectCacheRepository(accountPreviewViewModel, getLikesRepositoryProvider.get());
  }

  @Override
  public LoadingDialog getLoadingDialog() {
    // Repeated calls return the same LoadingDialog object for this component.
    return getLoadingDialogProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected here, at the setter, with a NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
