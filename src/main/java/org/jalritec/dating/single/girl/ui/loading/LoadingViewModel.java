/*
 * Gives the loading screen its server query and the preferences it reads for a saved URL. Both are
 * injected by the application's Dagger component when the view model is built. query wraps its
 * inputs with Data.createData, runs checkQuery on the IO scheduler and delivers the Strategy on
 * the main thread.
 */
package org.jalritec.dating.single.girl.ui.loading;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.base.BaseViewModel;
import org.jalritec.dating.single.girl.models.data.Data;
import org.jalritec.dating.single.girl.models.data.strategy.Strategy;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

public class LoadingViewModel extends BaseViewModel {

    @Inject NetworkRepository networkRepository;
    @Inject SharedPreferencesManager sharedPreferencesManager;

    public LoadingViewModel() {
        // Injection runs in the constructor, so both fields are set before query is called or the
        // fragment reads preferences.
        App.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * The returned Single is cold: nothing is sent until the fragment subscribes.
     */
    Single<Strategy> query(Context context, String pushCount, String referrer) {
        return networkRepository
                .getNetworkApi()
                .checkQuery(Data.createData(context, pushCount, referrer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
