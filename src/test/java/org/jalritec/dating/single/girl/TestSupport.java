/*
 * Helpers for Robolectric tests. launch builds the manifest's launcher activity. strategyServer
 * and noStrategyServer point NetworkRepository through the strategy.url system property.
 * storeOwnAccount seeds the database, and waitFor pumps the main looper while background work
 * catches up. NetworkRepository reads the property in its constructor, so the server helpers must
 * run before the app builds that repository.
 */
package org.jalritec.dating.single.girl;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.module.ApplicationModule;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does and waits for its background work. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The activity the manifest declares as launcher, created through the app's Application and
     * not yet started: the splash shows, and its work begins on start.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent, so the test follows manifest changes
        // without naming a class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create runs here; the splash's work waits until the caller calls start.
        return Robolectric.buildActivity(launcher, intent).create();
    }

    public static NavController navController(Activity activity) {
        // The activity must be a FragmentActivity with nav_host_fragment in its layout, or the
        // cast or getNavController call fails.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    /**
     * A strategy server on a free local port that records each posted body and answers the given
     * JSON; the app is pointed at it.
     */
    public static HttpServer strategyServer(String answer, List<String> posted) throws IOException {
        // Port 0 lets the system pick a free port; getAddress reads it back after binding, so
        // parallel runs don't collide.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/strategy", exchange -> {
            // Each POST body is decoded as UTF-8 and appended, so a test can check what the app
            // sent.
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count, not the character count, so a reply with non-ASCII
            // text still matches its Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing ends the exchange, so the client sees a finished response.
            exchange.close();
        });
        server.start();
        // The trailing slash is needed because Retrofit rejects a base URL without one.
        System.setProperty(NetworkRepository.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Points the app at a closed port, so the splash goes on to login. */
    public static void noStrategyServer() {
        System.setProperty(NetworkRepository.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
    }

    /** The user's own account, under the id registration gives it. */
    public static Account ownAccount(String gender) {
        Account account = new Account("me@mail.example", "secret", "Иван", "Иванов", null, gender, "30", null, "80", "180");
        // Set after construction so the REPLACE insert keeps OWN_ACCOUNT_ID and UserRepository's
        // lookups find this row.
        account.setId(UserRepository.OWN_ACCOUNT_ID);
        return account;
    }

    /** Stores the user's own account as registration does. */
    public static void storeOwnAccount(String gender) {
        Account account = ownAccount(gender);
        ApplicationModule module = new ApplicationModule(RuntimeEnvironment.getApplication());
        // The insert runs on an io thread, and blockingAwait holds the test until it completes or
        // fails.
        module.getUserRepository().insertAccount(account).subscribeOn(Schedulers.io()).blockingAwait();
        // The table is queried again on every tick until it holds seven rows in all, the own
        // account among them.
        waitFor(() -> module.getUserRepository().getAllAccounts().subscribeOn(Schedulers.io()).blockingGet().size() == 7);
        // The module built here only seeds data; its database is closed before the app opens its
        // own connection.
        module.getDatabase().close();
    }

    /** Launches the app with no strategy server and waits for the login screen. */
    public static Activity launchToLogin() throws ClassNotFoundException {
        noStrategyServer();
        ActivityController<? extends Activity> launcher = launch();
        Activity activity = launcher.get();
        launcher.start().resume().visible();
        // bLogin appearing in the view tree means the login layout has been shown.
        waitFor(() -> activity.findViewById(R.id.bLogin) != null);
        return activity;
    }

    /** The views of a type under the view, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        // Depth first, parent before children, so found keeps layout order; the same list is
        // returned to the caller.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Whether a TextView under the view shows exactly this text. */
    public static boolean showsText(View view, String text) {
        // The match is exact after toString: partial text or different case does not count.
        return views(view, TextView.class, new ArrayList<>()).stream()
                .anyMatch(textView -> text.equals(textView.getText().toString()));
    }

    /**
     * Runs the main looper, its clock kept in step with real time, until the condition holds,
     * failing after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline of 10 s, independent of the paused looper's own clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 20 ms and runs whatever falls due on it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                // A real 20 ms sleep gives background threads time to post results, keeping both
                // clocks roughly in step.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the deadline passes without the condition ever holding.
        fail("condition not met in time");
    }
}
