/*
 * Supplies the preview screen's data by wrapping UserRepository and CacheRepository calls so that
 * work runs on the io scheduler and results arrive on the Android main thread, where the fragment
 * touches views.
 */
package org.jalritec.dating.single.girl.ui.preview;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.base.BaseViewModel;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfo;
import org.jalritec.dating.single.girl.repository.cache.CacheRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

public class AccountPreviewViewModel extends BaseViewModel {

    @Inject UserRepository userRepository;
    @Inject CacheRepository cacheRepository;

    public AccountPreviewViewModel() {
        App.getInstance().getApplicationComponent().inject(this);
    }

    public Single<Account> getAccount(){
        return userRepository.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Flowable may emit more than once; the fragment redraws the count for each item.
     */
    Flowable<ProfileCachingInfo> getLikesByLogin(Account account){
        return cacheRepository.getLikesByLogin(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Nothing is written until the caller subscribes to the returned Completable.
     */
    Completable setLike(ProfileCachingInfo profileCachingInfo){
        return cacheRepository.setLike(profileCachingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
