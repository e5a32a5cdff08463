/*
 * Fills the registration form through its real views and the fragment's callbacks, then checks
 * what ends up in the view model's account and in the database. Each test reaches the form from
 * login's register button and keeps the fragment and its root view. Helpers find views by their
 * text, and picture() writes a real PNG that plays the part of gallery and camera images. A
 * complete form stores the account as the own account and opens MenuActivity; an underage birth
 * date or a missing field shows a message instead.
 */
package org.jalritec.dating.single.girl.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.TestSupport;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.module.ApplicationModule;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.ui.MenuActivity;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

    private Activity activity;
    private RegisterFragment fragment;
    private View root;

    @Before
    public void openRegistration() throws Exception {
        activity = TestSupport.launchToLogin();
        activity.findViewById(R.id.bReg).performClick();
        // The chips view appearing marks that the registration view is built.
        TestSupport.waitFor(() -> activity.findViewById(R.id.bChips) != null);
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the current destination, here the
        // registration fragment.
        fragment = (RegisterFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        System.clearProperty(NetworkRepository.BASE_URL_PROPERTY);
    }

    private Account account() {
        return fragment.getViewModel().getAccount();
    }

    private boolean shows(String text) {
        return TestSupport.showsText(activity.getWindow().getDecorView(), text);
    }

    private void done() {
        TestSupport.views(root, TextView.class, new ArrayList<>()).stream()
                .filter(view -> view.getText().toString().equals("Готово")).findFirst().get().performClick();
    }

    private static File picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 400 by 300 ARGB image; PNG is lossless, so the quality argument has no
            // effect.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void filledFormIsStoredAsOwnAccountAndOpensMenu() throws Exception {
        List<EditText> fields = TestSupport.views(root, EditText.class, new ArrayList<>());
        String[] values = {"anna@mail.example", "secret", "Анна", "Смирнова", "170", "55", "Привет"};
        // Values go into the EditTexts in layout order, so index 0 is the email and index 6 the
        // description, as the checks on the stored account show; reordering the layout's fields
        // breaks this.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        activity.findViewById(R.id.bWoman).performClick();
        // Month 0 is January: for someone born on January 1 twenty years ago, the birthday has
        // already passed whatever today is, so the age is exactly 20, kept as a string.
        fragment.onDateSet(null, Calendar.getInstance().get(Calendar.YEAR) - 20, 0, 1);
        assertEquals("20", account().getAge());

        activity.findViewById(R.id.imgPhoto).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The file is written before the gallery is chosen, so the result points at real image
        // data.
        Uri photo = Uri.fromFile(picture(new File(activity.getCacheDir(), "photo.png")));
        clickInDialog("Галерея");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Delivers the picked file as if the gallery returned it.
        shadowOf(activity).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(photo));
        TestSupport.waitFor(() -> account().getPhoto() != null);

        // Drops the gallery intent so that the next started activity seen is the one done()
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        done();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Account stored = new ApplicationModule(RuntimeEnvironment.getApplication()).getUserRepository()
                .getAccount().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("anna@mail.example", stored.getLogin());
        assertEquals("Woman", stored.getGender());
        assertEquals("Привет", stored.getDescription());
        assertEquals(account().getPhoto(), stored.getPhoto());
    }

    private void clickInDialog(String text) {
        for (TextView view : TestSupport.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // Clicks every TextView with exactly that text; if none matches, nothing happens.
            if (view.getText().toString().equals(text)) view.performClick();
        }
    }

    @Test
    public void cameraPhotoIsStored() throws Exception {
        activity.findViewById(R.id.imgPhoto).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        clickInDialog("Камера");
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera is told to write to a content URI under the app's provider authority.
        assertEquals("org.jalritec.dating.single.girl.provider", ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        File[] taken = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // The app created the capture file before starting the camera; writing a picture into it
        // plays the camera's part.
        picture(taken[0]);
        // No data intent comes back, so the app must read the file it created.
        shadowOf(activity).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> account().getPhoto() != null);
        assertNotNull(ImageUtils.stringBase64ToImage(account().getPhoto()));
    }

    @Test
    public void birthDateUnder18ShowsSnackbar() {
        // Born on January 1 seventeen years ago gives 17, under 18, so a snackbar appears and no
        // age is set.
        fragment.onDateSet(null, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);
        TestSupport.waitFor(() -> shows("Вам меньше 18 лет!"));
        assertNull(account().getAge());
    }

    @Test
    public void doneWithMissingFieldShowsItsMessage() {
        // With the form empty, the first message is the email's, and nothing is started.
        done();
        TestSupport.waitFor(() -> shows("Введите email"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
