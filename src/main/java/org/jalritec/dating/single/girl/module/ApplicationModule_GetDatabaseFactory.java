/*
 * Dagger factory that supplies ApplicationDatabase by delegating to ApplicationModule.getDatabase.
 * Both get() and the static getDatabase go through the same null check, so every caller sees the
 * module's single database instance.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.database.ApplicationDatabase;

public final class ApplicationModule_GetDatabaseFactory implements Factory<ApplicationDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_GetDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationDatabase get() {
    return getDatabase(module);
  }

  public static ApplicationModule_GetDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_GetDatabaseFactory(module);
  }

  public static ApplicationDatabase getDatabase(ApplicationModule instance) {
    // A null from the module throws NullPointerException with this message, because the provider
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
