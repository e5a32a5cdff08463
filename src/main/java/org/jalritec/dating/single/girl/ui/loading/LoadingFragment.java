/*
 * Connects to the Play install referrer service when the screen starts, asks the server for a
 * Strategy, and navigates either to the action screen with a URL or to the login screen. The query
 * goes through LoadingViewModel and carries the push count from the host activity and the referrer
 * text. The referrer client is built in onCreate and opened in onSubscribe, and
 * onInstallReferrerSetupFinished closes it on every path. navController is set in onViewCreated
 * and must exist before that callback or the query result arrives. A failed query or referrer read
 * sends the user to login.
 */
package org.jalritec.dating.single.girl.ui.loading;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.base.BaseFragment;
import org.jalritec.dating.single.girl.models.data.strategy.Strategy;
import org.jalritec.dating.single.girl.strategies.AppStrategy;
import org.jalritec.dating.single.girl.ui.action.ActionFragment;

public class LoadingFragment extends BaseFragment implements InstallReferrerStateListener {

    private LoadingViewModel viewModel;
    private NavController navController;
    private LoadingOptionsListener loadingOptionsListener;
    private InstallReferrerClient mReferrerClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i("123", "onCreate");
        viewModel = ViewModelProviders.of(this).get(LoadingViewModel.class);
        // Only built here with the fragment's context; the connection is opened later in
        // onSubscribe.
        mReferrerClient = InstallReferrerClient.newBuilder(getContext()).build();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host context must implement LoadingOptionsListener, otherwise this cast throws
        // ClassCastException while attaching.
        loadingOptionsListener = (LoadingOptionsListener) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Picks the destination from the Strategy. If startStrategyOfResult is false, it goes to
     * login. If that is true and startStrategyOfLastUrl is false, it opens the action screen with
     * s.getUrl(). If both are true, it uses the URL saved under "url", unless the saved text is
     * "null", in which case s.getUrl() is used.
     */
    private void logicResponse(Strategy s) {
        Log.i("123", "" + s.isResult());
        if (s.startStrategyOfResult()) {
            if (s.startStrategyOfLastUrl()) {
                // Compares with the four-letter text "null", not a Java null, so getContent must
                // return a non-null string here or equals throws.
                if (viewModel.sharedPreferencesManager.getContent("url").equals("null"))
                    navController.navigate(R.id.action_navigation_loading_to_navigation_action, ActionFragment.generateBundle(s.getUrl()));
                else
                    navController.navigate(R.id.action_navigation_loading_to_navigation_action, ActionFragment.generateBundle(viewModel.sharedPreferencesManager.getContent("url")));
            } else {
                navController.navigate(R.id.action_navigation_loading_to_navigation_action, ActionFragment.generateBundle(s.getUrl()));
            }
        } else {
            navController.navigate(R.id.action_navigation_loading_to_navigation_login);
        }
    }

    @Override
    public void onSubscribe() {
        mReferrerClient.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // When loadingStrategyByDate is false, the server is never queried and the user goes
        // straight to login.
        if (AppStrategy.loadingStrategyByDate()) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    // The referrer is read synchronously while the connection is still open, and
                    // endConnection follows right after; the query itself then runs on the IO
                    // scheduler. Any query error leads to login.
                    addDisposable(viewModel.query(getContext(), loadingOptionsListener.getPushCount(), mReferrerClient.getInstallReferrer().getInstallReferrer()).subscribe(this::logicResponse, e -> navController.navigate(R.id.action_navigation_loading_to_navigation_login)));
                    mReferrerClient.endConnection();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    mReferrerClient.endConnection();
                    navController.navigate(R.id.action_navigation_loading_to_navigation_login);
                }
            } else {
                // Any non-OK setup response still queries the server, passing the text "null" in
                // place of a referrer.
                addDisposable(viewModel.query(getContext(), loadingOptionsListener.getPushCount(), "null").subscribe(this::logicResponse, e -> navController.navigate(R.id.action_navigation_loading_to_navigation_login)));
                mReferrerClient.endConnection();
            }
        } else {
            mReferrerClient.endConnection();
            navController.navigate(R.id.action_navigation_loading_to_navigation_login);
        }
    }

    /**
     * A disconnect is ignored; no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    /**
     * Implemented by the hosting activity, which is cast to this type in onAttach; it supplies the
     * push count sent with the query.
     */
    public interface LoadingOptionsListener {
        String getPushCount();
    }
}
