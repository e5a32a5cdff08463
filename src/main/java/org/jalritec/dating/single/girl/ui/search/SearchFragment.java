/*
 * Lists accounts filtered by gender chips and opens an account preview when one is tapped. A chip
 * change shows a loading dialog and asks SearchViewModel for a filtered or unfiltered list. The
 * view model then emits the accounts and the filter it applied, and selectChip syncs the chips and
 * dismisses the dialog. The view model also supplies the current account to the adapter and an
 * initial filter. Subscriptions are registered with addDisposable in onSubscribe.
 */
package org.jalritec.dating.single.girl.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.adapters.AccountAdapter;
import org.jalritec.dating.single.girl.base.BaseFragment;
import org.jalritec.dating.single.girl.databinding.FragmentSearchBinding;
import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.ui.preview.AccountPreviewFragment;

public class SearchFragment extends BaseFragment {

    private FragmentSearchBinding binding;
    private AccountAdapter accountAdapter;
    private SearchViewModel viewModel;
    private NavController navController;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProviders scopes the view model to this fragment, so its subjects and their
        // latest values outlive view recreation.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        loadingDialog = App.getInstance().getApplicationComponent().getLoadingDialog();
        // The adapter is created once per fragment instance and reattached to each newly inflated
        // list in onCreateView.
        accountAdapter = new AccountAdapter(getResources());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Click handling in onSubscribe navigates with this controller, so it has to be set before
        // an account can be tapped.
        navController = Navigation.findNavController(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding.listAccounts.setAdapter(accountAdapter);
        binding.groupGender.setOnCheckedChangeListener((chipGroup, checkedId) -> {
            // In this class the dialog is dismissed only in selectChip, after the view model
            // reports the filter it applied.
            loadingDialog.show(getChildFragmentManager(), null);
            // A chip counts only if it matches the reported id and is still checked; any other
            // state, such as no chip checked, falls through to the unfiltered list.
            if (checkedId == binding.bMan.getId() && binding.bMan.isChecked()){
                viewModel.getUsersByGender("Man");
            }
            else if (checkedId == binding.bWoman.getId() && binding.bWoman.isChecked()){
                viewModel.getUsersByGender("Woman");
            }
            else viewModel.getUsersByNoFilter();
        });
        return binding.getRoot();
    }

    @Override
    public void onSubscribe() {
        // Tapping an account opens the preview with that account packed into its arguments; errors
        // from the click stream are ignored.
        addDisposable(accountAdapter.getAccountClicked()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> navController.navigate(
                        R.id.action_navigation_all_users_to_navigation_account_preview_alien,
                        AccountPreviewFragment.createBundle(account)),
                        e -> {}));

        addDisposable(viewModel.getAccountsSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accounts -> {
                    accountAdapter.setAccounts(accounts);
                }));

        addDisposable(viewModel.getLastFiltersSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::selectChip, e -> {}));

        addDisposable(viewModel.getCurrentAccountSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> accountAdapter.setCurrentAccount(account)));
    }

    /**
     * Accepts "Woman", "Man" or "null"; any other value leaves the chips as they are but still
     * dismisses the loading dialog.
     */
    public void selectChip(String type){
        if (type.equals("Woman")) binding.bWoman.setChecked(true);
        else if (type.equals("Man")) binding.bMan.setChecked(true);
        // "null" marks the unfiltered list
        else if (type.equals("null")) {
            binding.bWoman.setChecked(false);
            binding.bMan.setChecked(false);
        }

        loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
