/*
 * Rx wrappers over AccountDao. Each call is deferred with fromCallable or fromAction, so the query
 * runs when subscribed, on the subscriber's scheduler, not when the method is called.
 */
package org.jalritec.dating.single.girl.repository.user;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jalritec.dating.single.girl.database.ApplicationDatabase;
import org.jalritec.dating.single.girl.models.account.Account;

/**
 * The user's own account is the one stored under the id that registration gives it.
 */
public class UserRepository {

    /**
     * A fixed id rather than a generated one. nullif keeps 9999 because it isn't 0, and the
     * REPLACE insert overwrites that same row each time it is stored.
     */
    public static final int OWN_ACCOUNT_ID = 9999;

    private final ApplicationDatabase database;

    public UserRepository(ApplicationDatabase database) {
        this.database = database;
    }

    public Single<Account> getAccount() {
        // With no own account stored the DAO returns null, and RxJava2's fromCallable then signals
        // a NullPointerException instead of emitting.
        return Single.fromCallable(() -> database.getAccountDao().getAccountById(OWN_ACCOUNT_ID));
    }

    /**
     * True when login and password both match the user's own account.
     */
    public Single<Boolean> existAccount(Account account) {
        return Single.fromCallable(() -> {
            Account own = database.getAccountDao().getAccountById(OWN_ACCOUNT_ID);
            // The null check runs first, so a device with no own account gives false. A null login
            // or password in the argument throws inside the callable and reaches the subscriber as
            // an error.
            return own != null && account.getLogin().equals(own.getLogin())
                    && account.getPassword().equals(own.getPassword());
        });
    }

    public Completable insertAccount(Account account) {
        // Completes once the REPLACE insert has committed.
        return Completable.fromAction(() -> database.getAccountDao().insertAccount(account));
    }

    public Single<List<Account>> getUsersByGender(String gender) {
        return Single.fromCallable(() -> database.getAccountDao().getAccountsByGender(gender));
    }

    public Single<List<Account>> getAllAccounts() {
        return Single.fromCallable(() -> database.getAccountDao().getAllAccounts());
    }
}
