/*
 * Dagger component over ApplicationModule. Five view models receive their fields through the
 * inject methods, and getLoadingDialog hands out the dialog. @Singleton lets the module's scoped
 * bindings keep one instance per component.
 */
package org.jalritec.dating.single.girl.module;

import dagger.Component;

import javax.inject.Singleton;

import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.ui.loading.LoadingViewModel;
import org.jalritec.dating.single.girl.ui.login.LoginViewModel;
import org.jalritec.dating.single.girl.ui.preview.AccountPreviewViewModel;
import org.jalritec.dating.single.girl.ui.register.RegisterViewModel;
import org.jalritec.dating.single.girl.ui.search.SearchViewModel;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(LoadingViewModel loadingViewModel);

    void inject(LoginViewModel loginViewModel);

    void inject(RegisterViewModel registerViewModel);

    void inject(SearchViewModel searchViewModel);

    void inject(AccountPreviewViewModel accountPreviewViewModel);

    LoadingDialog getLoadingDialog();
}
