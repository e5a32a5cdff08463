/*
 * Base class for ViewModels: it collects subscriptions and disposes all of them when the ViewModel
 * is cleared.
 */
package org.jalritec.dating.single.girl.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        // After dispose, any disposable later passed to addDisposable is disposed immediately.
        disposables.dispose();
        super.onCleared();
    }
}
