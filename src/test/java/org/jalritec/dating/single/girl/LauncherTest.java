/*
 * Robolectric test that builds the launcher as a device would and checks that the first
 * destination is the loading screen. It then drives the lifecycle so the splash's work runs, and
 * waits until navigation leaves that screen. It prints both screen labels, and the url argument
 * when the second screen has one.
 */
package org.jalritec.dating.single.girl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: launches the manifest's launcher activity and prints the screens it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsSplashThenRoutes() throws Exception {
        ActivityController<? extends Activity> launcher = TestSupport.launch();
        NavController navController = TestSupport.navController(launcher.get());
        // Checked right after create: start has not run, so the splash has not routed yet.
        assertEquals(R.id.navigation_loading, navController.getCurrentDestination().getId());
        System.out.println("Screen: " + navController.getCurrentDestination().getLabel());
        launcher.start().resume().visible();
        // Which screen follows depends on the date switch, the strategy.url property and any
        // stored account, none of which this test sets.
        TestSupport.waitFor(() -> navController.getCurrentDestination().getId() != R.id.navigation_loading);
        Bundle arguments = navController.getCurrentBackStackEntry().getArguments();
        System.out.println("Screen: " + navController.getCurrentDestination().getLabel()
                + (arguments != null && arguments.containsKey("url") ? " " + arguments.getString("url") : ""));
    }
}
