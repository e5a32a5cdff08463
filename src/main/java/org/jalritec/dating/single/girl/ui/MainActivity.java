/*
 * Launcher activity that only inflates activity_main, whose navigation graph does the routing, and
 * that answers LoadingFragment's request for a push count. getPushCount reads the launching
 * intent's pushCount string extra, or gives "0" when it is absent.
 */
package org.jalritec.dating.single.girl.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.ui.loading.LoadingFragment;

/**
 * Launcher: hosts the main navigation graph, whose first screen is the splash.
 */
public class MainActivity extends AppCompatActivity implements LoadingFragment.LoadingOptionsListener {

    public static final String EXTRA_PUSH_COUNT = "pushCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public String getPushCount() {
        String pushCount = getIntent().getStringExtra(EXTRA_PUSH_COUNT);
        return pushCount != null ? pushCount : "0";
    }
}
