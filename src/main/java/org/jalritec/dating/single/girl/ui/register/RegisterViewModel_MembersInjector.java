/*
 * Assigns the two @Inject repository fields of RegisterViewModel from Dagger providers. Each
 * injectMembers call invokes get on both providers, user repository first and network repository
 * second. It passes each result to a static setter that writes the package-private field.
 */
package org.jalritec.dating.single.girl.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jalritec.dating.single.girl.repository.user.UserNetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserNetworkRepository> userNetworkRepositoryProvider;

  public RegisterViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserNetworkRepository> userNetworkRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userNetworkRepositoryProvider = userNetworkRepositoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<RegisterViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserNetworkRepository> userNetworkRepositoryProvider) {
    return new RegisterViewModel_MembersInjector(userRepositoryProvider, userNetworkRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserNetworkRepository(instance, userNetworkRepositoryProvider.get());
  }

  public static void injectUserRepository(RegisterViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Static setters can write the fields only because they are package-private and this class sits
   * in the view model's package.
   */
  public static void injectUserNetworkRepository(RegisterViewModel instance,
      UserNetworkRepository userNetworkRepository) {
    instance.userNetworkRepository = userNetworkRepository;
  }
}
