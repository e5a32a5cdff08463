/*
 * Dagger factory for the SharedPreferencesManager that forwards to
 * ApplicationModule.getSharedPreferencesManagerBacks. It relies on the module holding the
 * Application used to open the DbEnums.NAME_DB_BACKS preferences. The static helper is shared by
 * get() and rejects a null result.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

public final class ApplicationModule_GetSharedPreferencesManagerBacksFactory implements Factory<SharedPreferencesManager> {
  private final ApplicationModule module;

  public ApplicationModule_GetSharedPreferencesManagerBacksFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return getSharedPreferencesManagerBacks(module);
  }

  public static ApplicationModule_GetSharedPreferencesManagerBacksFactory create(
      ApplicationModule module) {
    return new ApplicationModule_GetSharedPreferencesManagerBacksFactory(module);
  }

  public static SharedPreferencesManager getSharedPreferencesManagerBacks(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null, because the
    // provider method is not @Nullable.
    return Preconditions.checkNotNull(instance.getSharedPreferencesManagerBacks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
