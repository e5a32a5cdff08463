/*
 * Holds the Account being filled in during registration and saves it through UserRepository. The
 * insert runs on the io scheduler, and completion is delivered on the main thread after a fixed
 * delay.
 */
package org.jalritec.dating.single.girl.ui.register;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.base.BaseViewModel;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.repository.user.UserNetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public class RegisterViewModel extends BaseViewModel {

    @Inject UserNetworkRepository userNetworkRepository;
    @Inject UserRepository userRepository;
    /**
     * Created once per view model, so it outlives fragment re-creation and keeps the fields
     * entered so far.
     */
    private Account account;

    public RegisterViewModel() {
        this.account = new Account();
        // Every new registration account takes the id of the user's own account.
        account.setId(UserRepository.OWN_ACCOUNT_ID);
        App.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Completion is held for 600 ms after the insert finishes, so on success the fragment's
     * loading dialog stays visible at least that long.
     */
    Completable insertAccountToDatabase(Account account){
        return userRepository.insertAccount(account).delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Account getAccount() {
        return account;
    }

}
