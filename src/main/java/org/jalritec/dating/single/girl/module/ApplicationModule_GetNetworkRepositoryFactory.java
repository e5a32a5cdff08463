/*
 * Dagger factory for NetworkRepository that forwards to ApplicationModule.getNetworkRepository.
 * The module method constructs a fresh repository each time it is reached, and this class rejects
 * a null result before Dagger receives it.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.repository.network.NetworkRepository;

public final class ApplicationModule_GetNetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final ApplicationModule module;

  public ApplicationModule_GetNetworkRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkRepository get() {
    return getNetworkRepository(module);
  }

  public static ApplicationModule_GetNetworkRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_GetNetworkRepositoryFactory(module);
  }

  public static NetworkRepository getNetworkRepository(ApplicationModule instance) {
    // A null from the module is never passed on; this call throws with the given message instead.
    return Preconditions.checkNotNull(instance.getNetworkRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
