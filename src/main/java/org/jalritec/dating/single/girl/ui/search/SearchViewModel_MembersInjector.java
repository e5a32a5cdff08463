/*
 * Fills SearchViewModel's userRepository field from a Provider. Each injectMembers call asks the
 * provider for an instance and assigns it through the static helper, which writes the
 * package-visible field directly.
 */
package org.jalritec.dating.single.girl.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jalritec.dating.single.girl.repository.user.UserRepository;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SearchViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Can be called on its own to set the field without going through a Provider.
   */
  public static void injectUserRepository(SearchViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
