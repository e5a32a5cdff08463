/*
 * Routes like records to the database's ProfileCachingInfo DAO and returns its Rx types unchanged.
 * Reads are keyed by the account's login, which matches the entity's unique login index.
 */
package org.jalritec.dating.single.girl.repository.cache;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import org.jalritec.dating.single.girl.database.ApplicationDatabase;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfo;

public class CacheRepository {

    private final ApplicationDatabase database;

    public CacheRepository(ApplicationDatabase database) {
        this.database = database;
    }

    public Completable setLike(ProfileCachingInfo profileCachingInfo) {
        return database.getProfileCachingInfoDao().setLike(profileCachingInfo);
    }

    public Flowable<ProfileCachingInfo> getLikesByLogin(Account account) {
        // account must not be null; its login is passed through as it is.
        return database.getProfileCachingInfoDao().getLikesByLogin(account.getLogin());
    }
}
