/*
 * Wraps UserRepository for the login screen. One Single reads the stored account and another
 * checks whether a given account exists. Both run on the IO scheduler and deliver on the main
 * thread, and the repository is injected in the constructor through the application component.
 */
package org.jalritec.dating.single.girl.ui.login;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.base.BaseViewModel;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public class LoginViewModel extends BaseViewModel {

    @Inject UserRepository userRepository;

    public LoginViewModel() {
        App.getInstance().getApplicationComponent().inject(this);
    }

    Single<Account> getLoginAndPasswordAccount() {
        return userRepository
                .getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result comes from existAccount; true lets the fragment move on to the menu activity.
     */
    Single<Boolean> authUser(Account account) {
        return userRepository
                .existAccount(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
