/*
 * Checks the local storage layer against a freshly built ApplicationModule. Each test first waits
 * until the database holds its six generated accounts. It then reads and writes through
 * UserRepository and the likes CacheRepository, blocking on their RxJava results. The tests also
 * pin down Account's own rules: the order of isLegit's checks and the gender flip. The module's
 * database is closed after every test.
 */
package org.jalritec.dating.single.girl.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jalritec.dating.single.girl.TestSupport;
import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfo;
import org.jalritec.dating.single.girl.module.ApplicationModule;
import org.jalritec.dating.single.girl.repository.cache.CacheRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private ApplicationModule module;
    private UserRepository users;

    @Before
    public void setUp() {
        module = new ApplicationModule(RuntimeEnvironment.getApplication());
        users = module.getUserRepository();
        // Seeding runs in the background, so setUp polls until getAllAccounts returns all six
        // rows; without the wait a test could see a partly filled table and its counts (five
        // photos, four women plus two men) would fail.
        TestSupport.waitFor(() -> get(users.getAllAccounts()).size() == 6);
    }

    @After
    public void tearDown() {
        // Closed after each test so the next test's module opens the database anew.
        module.getDatabase().close();
    }

    private static <T> T get(Single<T> single) {
        // Subscribes on an io thread and blocks the test thread until the Single emits, rethrowing
        // any error it signals.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void newDatabaseHoldsGeneratedAccounts() {
        List<Account> accounts = get(users.getAllAccounts());
        int withPhoto = 0;
        for (Account account : accounts) {
            if (account.getPhoto() != null) {
                withPhoto++;
                // Each stored photo is a base64 string that must decode back to an image.
                assertNotNull(ImageUtils.stringBase64ToImage(account.getPhoto()));
            }
        }
        // Five of the six generated accounts carry a photo; one has none.
        assertEquals(5, withPhoto);
        // The first row returned is the first generated user.
        assertEquals("user1@mail.example", accounts.get(0).getLogin());
    }

    @Test
    public void ownAccountIsReadBackAndMatchedByLoginAndPassword() {
        users.insertAccount(TestSupport.ownAccount("Man")).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("me@mail.example", get(users.getAccount()).getLogin());
        assertTrue(get(users.existAccount(new Account("me@mail.example", "secret"))));
        assertFalse(get(users.existAccount(new Account("me@mail.example", "wrong"))));
        // Credentials of a generated account do not match, whether or not an own account is stored
        // (see the next test).
        assertFalse(get(users.existAccount(new Account("user1@mail.example", "PASSWORD_1"))));
    }

    @Test
    public void noOwnAccountMatchesNothing() {
        assertFalse(get(users.existAccount(new Account("user1@mail.example", "PASSWORD_1"))));
    }

    @Test
    public void accountsAreFilteredByGender() {
        // Four women and two men make up the six generated accounts.
        assertEquals(4, get(users.getUsersByGender("Woman")).size());
        List<Account> men = get(users.getUsersByGender("Man"));
        assertEquals(2, men.size());
        assertEquals("Man", men.get(0).getGender());
    }

    @Test
    public void likeIsStoredOncePerLogin() {
        CacheRepository cache = module.getLikesRepository();
        Account liked = get(users.getUsersByGender("Woman")).get(0);
        cache.setLike(new ProfileCachingInfo(liked.getLogin())).subscribeOn(Schedulers.io()).blockingAwait();
        // Liking the same login twice still leaves a single like stored for it.
        cache.setLike(new ProfileCachingInfo(liked.getLogin())).subscribeOn(Schedulers.io()).blockingAwait();
        ProfileCachingInfo likes = cache.getLikesByLogin(liked).blockingFirst();
        assertEquals(liked.getLogin(), likes.getLogin());
        assertEquals(1, likes.getLikes());
    }

    @Test
    public void isLegitNamesTheMissingField() {
        Account account = TestSupport.ownAccount("Man");
        assertTrue(account.isLegit());
        account.setHeight(null);
        try {
            account.isLegit();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Укажите рост", e.getMessage());
        }
        // With gender and height both missing, the gender message comes, so isLegit checks gender
        // before height.
        account.setGender(null);
        try {
            account.isLegit();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Выберите пол", e.getMessage());
        }
    }

    @Test
    public void oppositeGender() {
        assertEquals("Woman", TestSupport.ownAccount("Man").getOppositeGender());
        assertEquals("Man", TestSupport.ownAccount("Woman").getOppositeGender());
        // A null gender yields the four-letter string "null", not a null reference.
        assertEquals("null", TestSupport.ownAccount(null).getOppositeGender());
    }
}
