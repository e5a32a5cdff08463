/*
 * Drives the splash screen's routing against a local fake HTTP server. Each test hands
 * TestSupport.strategyServer a JSON reply, launches the activity and waits until navigation leaves
 * the loading destination. A true result opens the web screen with the server's url, or with the
 * page saved in preferences when lastUrl is set and one exists. A false result or no server opens
 * login. The bodies the server received are gathered in posted, and the last test checks the
 * WebView client that records finished pages into that same preferences store.
 */
package org.jalritec.dating.single.girl.ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.navigation.NavController;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.TestSupport;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.utils.enums.DbEnums;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;
import org.jalritec.dating.single.girl.view.DefaultWebView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * Serves both as the url in the server reply and as the address expected in the navigation
     * argument and the WebView.
     */
    private static final String PAGE = "http://127.0.0.1/page?source=null";
    /**
     * Request bodies the fake server received, in arrival order; the first is the splash screen's
     * request.
     */
    private final List<String> posted = new ArrayList<>();
    private HttpServer server;
    private Activity activity;

    @After
    public void tearDown() {
        // The server is stopped with no delay; tests that use noStrategyServer leave the field
        // null.
        if (server != null) server.stop(0);
        // Cleared so a base URL set during one test does not reach the next.
        System.clearProperty(NetworkRepository.BASE_URL_PROPERTY);
    }

    /** Starts the launcher and returns the destination the splash routes to. */
    private NavController routed() throws Exception {
        ActivityController<? extends Activity> launcher = TestSupport.launch();
        activity = launcher.get();
        NavController navController = TestSupport.navController(activity);
        launcher.start().resume().visible();
        // Returns only once the splash has navigated away, so callers read whichever destination
        // it chose.
        TestSupport.waitFor(() -> navController.getCurrentDestination().getId() != R.id.navigation_loading);
        return navController;
    }

    private String webScreenUrl(NavController navController) {
        assertEquals(R.id.navigation_action, navController.getCurrentDestination().getId());
        // The web screen gets its address from the url argument of the current back stack entry.
        return navController.getCurrentBackStackEntry().getArguments().getString("url");
    }

    @Test
    public void resultOpensWebScreenWithServerUrl() throws Exception {
        server = TestSupport.strategyServer("{\"result\":true,\"url\":\"" + PAGE + "\",\"lastUrl\":false}", posted);
        NavController navController = routed();
        assertEquals(PAGE, webScreenUrl(navController));
        // Both values are sent as JSON strings, so even the zero push count is quoted; the whole
        // body is the failure message.
        assertTrue(posted.get(0), posted.get(0).contains("\"source\":\"null\""));
        assertTrue(posted.get(0).contains("\"pushCount\":\"0\""));
        // The WebView exists only after the web screen's view is built, so wait for it before
        // reading its last loaded url.
        TestSupport.waitFor(() -> activity.findViewById(R.id.webView) != null);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void lastUrlFlagOpensSavedPage() throws Exception {
        new SharedPreferencesManager(RuntimeEnvironment.getApplication(), DbEnums.NAME_DB_BACKS)
                .saveContent("url", "http://127.0.0.1/saved");
        server = TestSupport.strategyServer("{\"result\":true,\"url\":\"" + PAGE + "\",\"lastUrl\":true}", posted);
        assertEquals("http://127.0.0.1/saved", webScreenUrl(routed()));
    }

    @Test
    public void lastUrlFlagWithoutSavedPageOpensServerUrl() throws Exception {
        server = TestSupport.strategyServer("{\"result\":true,\"url\":\"" + PAGE + "\",\"lastUrl\":true}", posted);
        // With lastUrl set but nothing saved, the route falls back to the server's url.
        assertEquals(PAGE, webScreenUrl(routed()));
    }

    @Test
    public void falseResultOpensLogin() throws Exception {
        // A false result sends the user to login even though lastUrl is set.
        server = TestSupport.strategyServer("{\"result\":false,\"url\":\"" + PAGE + "\",\"lastUrl\":true}", posted);
        assertEquals(R.id.navigation_login, routed().getCurrentDestination().getId());
    }

    @Test
    public void unreachableServerOpensLogin() throws Exception {
        TestSupport.noStrategyServer();
        assertEquals(R.id.navigation_login, routed().getCurrentDestination().getId());
    }

    @Test
    public void clientSavesEveryFinishedPageButBlank() {
        SharedPreferencesManager preferences = new SharedPreferencesManager(RuntimeEnvironment.getApplication(), DbEnums.NAME_DB_BACKS);
        DefaultWebView.Client client = new DefaultWebView.Client(preferences);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        client.onPageFinished(webView, "about:blank");
        // A blank page is not saved, and a key that was never written reads back as the string
        // "null".
        assertEquals("null", preferences.getContent("url"));
        client.onPageFinished(webView, PAGE);
        client.onPageFinished(webView, "about:blank");
        // A later blank page does not overwrite the saved real page.
        assertEquals(PAGE, preferences.getContent("url"));
    }
}
