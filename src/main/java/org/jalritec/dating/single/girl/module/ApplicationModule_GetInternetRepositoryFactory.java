/*
 * Dagger factory for UserNetworkRepository that forwards to
 * ApplicationModule.getInternetRepository. The instance method get() and the static helper share
 * one path, and a null result is rejected. Scoping is handled outside this class.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.repository.user.UserNetworkRepository;

public final class ApplicationModule_GetInternetRepositoryFactory implements Factory<UserNetworkRepository> {
  private final ApplicationModule module;

  public ApplicationModule_GetInternetRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserNetworkRepository get() {
    return getInternetRepository(module);
  }

  public static ApplicationModule_GetInternetRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_GetInternetRepositoryFactory(module);
  }

  public static UserNetworkRepository getInternetRepository(ApplicationModule instance) {
    // The module builds a new UserNetworkRepository on each call. A null here would fail with this
    // message.
    return Preconditions.checkNotNull(instance.getInternetRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
