/*
 * Holds the search screen's state in three BehaviorSubjects: the fetched accounts, the current
 * account and the last applied gender filter. Each UserRepository call runs on the io scheduler
 * and publishes on the main thread, and the subjects replay their latest value to any later
 * subscriber.
 */
package org.jalritec.dating.single.girl.ui.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.base.BaseViewModel;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public class SearchViewModel extends BaseViewModel {
    @Inject
    UserRepository userRepository;

    private BehaviorSubject<List<Account>> accountsSubject;
    private BehaviorSubject<Account> currentAccountSubject;
    private BehaviorSubject<String> lastFiltersSubject;

    public SearchViewModel(){
        // Injection has to run first, because the subscription below uses userRepository.
        App.getInstance().getApplicationComponent().inject(this);
        accountsSubject = BehaviorSubject.create();
        lastFiltersSubject = BehaviorSubject.create();
        currentAccountSubject = BehaviorSubject.create();

        addDisposable(userRepository.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    currentAccountSubject.onNext(account);
                    // Publishing the opposite gender as the first filter lets the fragment
                    // preselect a chip as soon as the account loads.
                    lastFiltersSubject.onNext(account.getOppositeGender());
                }, throwable -> {}));
    }

    void getUsersByGender(String gender){
        // A null gender falls back to the current account's opposite gender, which requires that
        // account to have been published already.
        if (gender == null) gender = currentAccountSubject.getValue().getOppositeGender();
        // Copied into an effectively final variable because gender may be reassigned above and the
        // lambda captures it.
        String finalGender = gender;
        addDisposable(userRepository.getUsersByGender(gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accounts -> {
                        accountsSubject.onNext(accounts);
                        // Accounts are pushed before the filter, so the list is already updated
                        // when selectChip dismisses the loading dialog.
                        lastFiltersSubject.onNext(finalGender);
                }));
    }

    void getUsersByNoFilter(){
        addDisposable(userRepository.getAllAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accounts -> {
                    accountsSubject.onNext(accounts);
                    // The string "null" tells selectChip to clear both chips.
                    lastFiltersSubject.onNext("null");
                }));
    }

    BehaviorSubject<List<Account>> getAccountsSubject() {
        return accountsSubject;
    }

    BehaviorSubject<Account> getCurrentAccountSubject() {
        return currentAccountSubject;
    }

    BehaviorSubject<String> getLastFiltersSubject() {
        return lastFiltersSubject;
    }
}
