/*
 * Base class for fragments: subclasses subscribe in onSubscribe on every start and register the
 * resulting disposables, which are all dropped on stop.
 */
package org.jalritec.dating.single.girl.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Runs onSubscribe each time the fragment starts and disposes what it subscribed when it stops.
 */
public abstract class BaseFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract void onSubscribe();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        onSubscribe();
    }

    @Override
    public void onStop() {
        // clear, unlike dispose, leaves the composite usable, so disposables added on the next
        // onStart are kept instead of being disposed at once.
        disposables.clear();
        super.onStop();
    }
}
