/*
 * Assigns the two @Inject repository fields of AccountPreviewViewModel from Dagger providers. Each
 * injectMembers call invokes get on both providers, user repository first and cache repository
 * second. It hands the results to static setters that write the package-private fields directly.
 */
package org.jalritec.dating.single.girl.ui.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jalritec.dating.single.girl.repository.cache.CacheRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public final class AccountPreviewViewModel_MembersInjector implements MembersInjector<AccountPreviewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public AccountPreviewViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these providers.
   */
  public static MembersInjector<AccountPreviewViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new AccountPreviewViewModel_MembersInjector(userRepositoryProvider, cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountPreviewViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCacheRepository(instance, cacheRepositoryProvider.get());
  }

  /**
   * Static so one field can be set without an injector instance; it relies on the field being
   * package-private in this same package.
   */
  public static void injectUserRepository(AccountPreviewViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCacheRepository(AccountPreviewViewModel instance,
      CacheRepository cacheRepository) {
    instance.cacheRepository = cacheRepository;
  }
}
