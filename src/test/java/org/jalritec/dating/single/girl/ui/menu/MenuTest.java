/*
 * Exercises MenuActivity, opened as a stored male account, over the six generated accounts. It
 * covers the search list and its gender chips, the profile shown for a tapped account, likes, and
 * the email intent from the message button. It also covers the own-profile tab and the case with
 * no own account. Every check polls the UI through TestSupport.waitFor. The last test installs an
 * RxJava error handler, which is reset after each test.
 */
package org.jalritec.dating.single.girl.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jalritec.dating.single.girl.App;
import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.TestSupport;
import org.jalritec.dating.single.girl.module.ApplicationModule;
import org.jalritec.dating.single.girl.repository.user.UserRepository;
import org.jalritec.dating.single.girl.ui.MenuActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private MenuActivity activity;

    @Before
    public void openMenuAsMan() {
        TestSupport.storeOwnAccount("Man");
        // setup() drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @After
    public void resetErrorHandler() {
        // Undoes the error handler installed by the last test so later tests get RxJava's default
        // handling.
        RxJavaPlugins.reset();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.listAccounts);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitForList(int count, boolean man, boolean woman) {
        // Also waits for the loading dialog to be gone, so the count is read after loading
        // finished rather than from an earlier list.
        TestSupport.waitFor(() -> list().getAdapter().getItemCount() == count
                && ((Chip) activity.findViewById(R.id.bMan)).isChecked() == man
                && ((Chip) activity.findViewById(R.id.bWoman)).isChecked() == woman
                && !App.getInstance().getApplicationComponent().getLoadingDialog().isAdded());
    }

    private void openProfile(int position) {
        // A man's menu starts on the four women, with only the Woman chip checked.
        waitForList(4, false, true);
        TestSupport.waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.nameAccount) != null);
    }

    @Test
    public void searchShowsOppositeGenderFirstAndFollowsChips() {
        waitForList(4, false, true);
        // Checking Man switches to the two men and unchecks Woman; clicking Man again unchecks
        // both and shows all six.
        activity.findViewById(R.id.bMan).performClick();
        waitForList(2, true, false);
        activity.findViewById(R.id.bMan).performClick();
        waitForList(6, false, false);
    }

    @Test
    public void tappedAccountWithoutPhotoShowsItsFieldsAndNoPhoto() {
        // Position 3 is the generated account that has no photo, so the placeholder drawable is
        // shown.
        openProfile(3);
        assertEquals("Татьяна Волкова", text(R.id.nameAccount));
        assertEquals("Возраст: 23", text(R.id.txtAge));
        assertEquals("Пол: Woman", text(R.id.txtGender));
        assertEquals("Рост: 165", text(R.id.txtHeight));
        assertEquals("Вес: 50", text(R.id.txtWeight));
        assertEquals("О себе: ИЩУ МУЖА!!!", text(R.id.txtDescription));
        assertEquals("user5@mail.example", text(R.id.txtMail));
        ImageView photo = activity.findViewById(R.id.imgAccount);
        assertEquals(R.drawable.no_photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likeIsStoredAndCountedAndMessageStartsEmail() throws Exception {
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter mailFilter = new IntentFilter(Intent.ACTION_SEND);
        mailFilter.addCategory(Intent.CATEGORY_DEFAULT);
        mailFilter.addDataType("message/rfc822");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailFilter);
        // A fake mail app answers ACTION_SEND with message/rfc822; with checkActivities(true),
        // Robolectric throws on intents nothing resolves, so registering it lets the send intent
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openProfile(0);
        ImageView photo = activity.findViewById(R.id.imgAccount);
        // The first woman has a photo, so the image is not the placeholder.
        assertNotEquals(R.drawable.no_photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.bLike).performClick();
        // The like count reads 1 once the like is stored.
        TestSupport.waitFor(() -> text(R.id.bLike).equals("1"));
        activity.findViewById(R.id.bLike).performClick();
        TestSupport.waitFor(() -> true);
        // A second like from the same account does not raise the count, as the likes cache keeps
        // one per login.
        assertEquals("1", text(R.id.bLike));

        activity.findViewById(R.id.bSendMessage).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The recipient is the viewed profile's login.
        assertEquals("user1@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void messageWithoutEmailAppShowsSnackbar() {
        openProfile(0);
        // No mail app is registered here, so starting the send intent fails and the screen shows
        // the error snackbar text.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.bSendMessage).performClick();
        TestSupport.waitFor(() -> TestSupport.showsText(activity.getWindow().getDecorView(), "Произошла ошибка, чат пока недоступен :("));
    }

    @Test
    public void ownProfileTabShowsOwnAccountWithoutMessageButton() {
        activity.findViewById(R.id.navigation_account_preview).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.nameAccount) != null && text(R.id.nameAccount).equals("Иван Иванов"));
        assertEquals("me@mail.example", text(R.id.txtMail));
        // The button is hidden but keeps its space: INVISIBLE, not GONE.
        assertTrue(activity.findViewById(R.id.bSendMessage).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void withoutOwnAccountMenuAndOwnProfileOpenWithoutUnhandledErrors() {
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava could not deliver, instead of handing them to the thread's
        // uncaught handler, so the test can assert there were none.
        RxJavaPlugins.setErrorHandler(errors::add);
        ApplicationModule module = new ApplicationModule(RuntimeEnvironment.getApplication());
        // Removes the own account row directly, then closes this module's database before the
        // activity opens its own.
        module.getDatabase().getOpenHelper().getWritableDatabase().delete("Account", "id = ?", new Object[]{UserRepository.OWN_ACCOUNT_ID});
        module.getDatabase().close();
        activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        activity.findViewById(R.id.navigation_account_preview).performClick();
        long loaded = System.currentTimeMillis() + 1000;
        // Keeps waiting at least a second after the profile view appears, so errors from late
        // results are caught too.
        TestSupport.waitFor(() -> activity.findViewById(R.id.nameAccount) != null && System.currentTimeMillis() > loaded);
        assertEquals(Collections.emptyList(), errors);
    }
}
