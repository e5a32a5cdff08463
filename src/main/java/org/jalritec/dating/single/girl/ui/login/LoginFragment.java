/*
 * Shows the login form. The Login button shows a loading dialog, checks the typed email and
 * password through LoginViewModel, waits 300 ms, then closes the dialog and either navigates to
 * the menu activity or shows a Snackbar. The Register button navigates to registration. When
 * BaseFragment calls onSubscribe, the stored account is loaded and its login and password fill the
 * fields. Every subscription is passed to addDisposable, so BaseFragment controls its lifetime.
 */
package org.jalritec.dating.single.girl.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.base.BaseFragment;
import org.jalritec.dating.single.girl.databinding.FragmentLoginBinding;
import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.models.account.Account;

public class LoginFragment extends BaseFragment {

    private LoginViewModel viewModel;
    private NavController navController;
    private FragmentLoginBinding binding;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The dialog instance comes from the application component rather than being created here.
        loadingDialog = App.getInstance().getApplicationComponent().getLoadingDialog();
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.bLogin.setOnClickListener(v -> {
            loadingDialog.show(getChildFragmentManager(), null);
            addDisposable
                    (viewModel.authUser(new Account(binding.edEmail.getText().toString(), binding.edPassword.getText().toString()))
                            .delay(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(value -> {
                                loadingDialog.dismiss();
                                // False means the account check failed; the Russian Snackbar text
                                // tells the user the data is wrong and to contact support if the
                                // account is lost.
                                if (value)
                                    navController.navigate(R.id.action_navigation_login_to_menuActivity);
                                else
                                    Snackbar.make(getView(), "Данные введены неправильно, обратитесь в службу поддержки если потеряли свой аккаунт!", Snackbar.LENGTH_LONG).show();
                            }, throwable -> {
                                loadingDialog.dismiss();
                                Snackbar.make(getView(), throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                            })
                    );
        });
        binding.bReg.setOnClickListener(v -> navController.navigate((R.id.action_navigation_login_to_navigation_register)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both click handlers use navController, which is set here once the view exists.
        navController = Navigation.findNavController(view);
    }

    @Override
    public void onSubscribe() {
        addDisposable(viewModel
                .getLoginAndPasswordAccount()
                .subscribe(account -> {
                    binding.edPassword.setText(account.getPassword());
                    binding.edEmail.setText(account.getLogin());
                }, e -> {}));
    }
}
