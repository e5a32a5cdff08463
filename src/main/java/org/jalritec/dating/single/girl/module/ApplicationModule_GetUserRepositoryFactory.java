/*
 * Dagger factory for UserRepository that forwards to ApplicationModule.getUserRepository. That
 * call builds the repository on the module's shared database, and the static helper refuses a null
 * result before handing it to Dagger.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.repository.user.UserRepository;

public final class ApplicationModule_GetUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  public ApplicationModule_GetUserRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return getUserRepository(module);
  }

  public static ApplicationModule_GetUserRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_GetUserRepositoryFactory(module);
  }

  public static UserRepository getUserRepository(ApplicationModule instance) {
    // A null here would throw with this message rather than inject an empty dependency.
    return Preconditions.checkNotNull(instance.getUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
