/*
 * The view is the DefaultWebView inflated directly from fragment_action. Callers pass the address
 * with generateBundle, and onCreateView reads it back under the same key. The client gets a
 * SharedPreferencesManager on the DbEnums.NAME_DB_BACKS store.
 */
package org.jalritec.dating.single.girl.ui.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.utils.enums.DbEnums;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;
import org.jalritec.dating.single.girl.view.DefaultWebView;

/**
 * Web screen: shows the url it is given, and its client remembers each finished page.
 */
public class ActionFragment extends Fragment {

    private static final String KEY_URL = "url";

    public static Bundle generateBundle(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DefaultWebView webView = (DefaultWebView) inflater.inflate(R.layout.fragment_action, container, false);
        webView.setWebViewClient(new DefaultWebView.Client(new SharedPreferencesManager(getContext(), DbEnums.NAME_DB_BACKS)));
        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle. The url loads again on every view creation, including a return from the back
        // stack.
        webView.loadUrl(requireArguments().getString(KEY_URL));
        return webView;
    }
}
