/*
 * Runs the login screen with and without a stored own account. The form is prefilled from that
 * account, and a matching login opens MenuActivity, but only after a hold on the main looper. A
 * wrong password or an empty form shows the same error text without starting anything. The
 * register button navigates to the registration destination.
 */
package org.jalritec.dating.single.girl.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.TestSupport;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.ui.MenuActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The single error text shown both for a wrong password and for an empty form with no stored
     * account.
     */
    private static final String ERROR = "Данные введены неправильно, обратитесь в службу поддержки если потеряли свой аккаунт!";

    @After
    public void tearDown() {
        System.clearProperty(NetworkRepository.BASE_URL_PROPERTY);
    }

    @Test
    public void ownAccountIsPrefilledAndOpensMenu() throws Exception {
        TestSupport.storeOwnAccount("Man");
        Activity activity = TestSupport.launchToLogin();
        EditText email = activity.findViewById(R.id.edEmail);
        EditText password = activity.findViewById(R.id.edPassword);
        // The prefill arrives asynchronously, so wait for the email before reading the password.
        TestSupport.waitFor(() -> email.getText().toString().equals("me@mail.example"));
        assertEquals("secret", password.getText().toString());
        activity.findViewById(R.id.bLogin).performClick();
        // With the main looper's clock held, the result waits there and nothing opens yet.
        long held = System.currentTimeMillis() + 1000;
        // idle() runs only tasks due at the paused looper's current time, so a result posted with
        // a delay stays queued through a second of real time.
        while (System.currentTimeMillis() < held) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        // peek leaves the intent queued, so the next line can still take it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsError() throws Exception {
        TestSupport.storeOwnAccount("Man");
        Activity activity = TestSupport.launchToLogin();
        EditText password = activity.findViewById(R.id.edPassword);
        TestSupport.waitFor(() -> password.getText().toString().equals("secret"));
        // Only the password changes; the prefilled email stays, so the failure comes from the
        // password alone.
        password.setText("wrong");
        activity.findViewById(R.id.bLogin).performClick();
        TestSupport.waitFor(() -> TestSupport.showsText(activity.getWindow().getDecorView(), ERROR));
        // A failed login starts no activity.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void emptyFormWithoutAccountShowsError() throws Exception {
        // No own account is stored in this test, so the form stays empty.
        Activity activity = TestSupport.launchToLogin();
        activity.findViewById(R.id.bLogin).performClick();
        TestSupport.waitFor(() -> TestSupport.showsText(activity.getWindow().getDecorView(), ERROR));
    }

    @Test
    public void registerButtonOpensRegistration() throws Exception {
        Activity activity = TestSupport.launchToLogin();
        activity.findViewById(R.id.bReg).performClick();
        TestSupport.waitFor(() -> TestSupport.navController(activity).getCurrentDestination().getId() == R.id.navigation_register);
    }
}
