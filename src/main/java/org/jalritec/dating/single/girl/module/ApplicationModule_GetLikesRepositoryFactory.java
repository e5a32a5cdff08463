/*
 * Dagger factory for CacheRepository that calls ApplicationModule.getLikesRepository. Through that
 * call it receives a repository built on the module's shared database, and a null result is turned
 * into an immediate failure.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.repository.cache.CacheRepository;

public final class ApplicationModule_GetLikesRepositoryFactory implements Factory<CacheRepository> {
  private final ApplicationModule module;

  public ApplicationModule_GetLikesRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheRepository get() {
    return getLikesRepository(module);
  }

  public static ApplicationModule_GetLikesRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_GetLikesRepositoryFactory(module);
  }

  public static CacheRepository getLikesRepository(ApplicationModule instance) {
    // This throws NullPointerException with the given message if the module ever returns null.
    return Preconditions.checkNotNull(instance.getLikesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
