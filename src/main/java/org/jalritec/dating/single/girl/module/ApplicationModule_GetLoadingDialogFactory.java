/*
 * Dagger factory for LoadingDialog that forwards to ApplicationModule.getLoadingDialog. get()
 * delegates to the static helper, which checks the result is non-null before returning it to
 * Dagger.
 */
package org.jalritec.dating.single.girl.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;

public final class ApplicationModule_GetLoadingDialogFactory implements Factory<LoadingDialog> {
  private final ApplicationModule module;

  public ApplicationModule_GetLoadingDialogFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return getLoadingDialog(module);
  }

  public static ApplicationModule_GetLoadingDialogFactory create(ApplicationModule module) {
    return new ApplicationModule_GetLoadingDialogFactory(module);
  }

  public static LoadingDialog getLoadingDialog(ApplicationModule instance) {
    // The module returns a new LoadingDialog.newInstance() per call. A null return would fail here
    // with this message.
    return Preconditions.checkNotNull(instance.getLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
