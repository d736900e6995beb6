/*
 * Exercises Auth's Google sign-in against the Google accounts held by Robolectric's
 * AccountManager. signIn, signInSilently and signOut finish asynchronously, so each test waits for
 * getLoading to turn false before it reads the signed-in flag, user id, token and error reason.
 * The provider's static userCancels flag is reset before every test, since some tests set it.
 * Sign-up attempts are counted from Auth's log lines: a failed interactive sign-in retries through
 * sign-up once, and a cancelled or silent sign-in does not.
 */
package games.dorrotia.google_signin_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import games.dorrotia.nativesplash.DorrotiaUnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private static final String CLIENT_ID = "1234-web.apps.example.com";
    private Activity activity;
    /**
     * A fresh Auth for each test, since JUnit makes a new instance per test method.
     */
    private final Auth auth = new Auth();

    @Before
    public void launch() {
        CredentialProviderPlayServicesImpl.userCancels = false;
        activity = Robolectric.buildActivity(DorrotiaUnityPlayerActivity.class).setup().get();
    }

    private void addAccount(String name) {
        // Only accounts of type "com.google" are found by the sign-in, so tests that add none get
        // no credential.
        shadowOf(AccountManager.get(activity)).addAccount(new Account(name, "com.google"));
    }

    /**
     * Polls up to 500 times, about 5 s of sleeps, draining the main looper each round so callbacks
     * posted there can run; fails if Auth is still loading after that.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && auth.getLoading(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(auth.getLoading());
    }

    private long signUpAttempts() {
        // Counts this test's log entries under Auth.TAG whose message starts with "Attempting
        // sign-up".
        return ShadowLog.getLogsForTag(Auth.TAG).stream().filter(l -> l.msg.startsWith("Attempting sign-up")).count();
    }

    @Test
    public void signInGivesTheChosenAccountAndItsToken() throws Exception {
        addAccount("ann@example.com");
        auth.signIn(activity, CLIENT_ID);
        await();
        assertTrue(auth.getSignedIn());
        assertEquals("ann@example.com", auth.getUserId());
        // The -1 limit keeps trailing empty parts: a token "h.p." splits into 3 parts, while the
        // default split would drop the empty last one and give 2.
        assertEquals(3, auth.getUserToken().split("\\.", -1).length);
        assertEquals("", auth.getErrorReason());
    }

    @Test
    public void cancelledSignInEndsWithoutSignUp() throws Exception {
        addAccount("ann@example.com");
        CredentialProviderPlayServicesImpl.userCancels = true;
        auth.signIn(activity, CLIENT_ID);
        await();
        assertFalse(auth.getSignedIn());
        assertEquals("Cancelled", auth.getErrorReason());
        assertEquals(0, signUpAttempts());
    }

    @Test
    public void failedSignInRetriesOnceThroughSignUp() throws Exception {
        // No account is added, so the first request finds no credential and Auth retries once
        // through sign-up, which fails the same way.
        auth.signIn(activity, CLIENT_ID);
        await();
        assertFalse(auth.getSignedIn());
        assertEquals("NoCredential", auth.getErrorReason());
        assertEquals(1, signUpAttempts());
    }

    @Test
    public void emptyClientIdIsRefused() {
        // The empty client id is refused at once, thrown from the call itself rather than reported
        // through the error reason.
        assertThrows(IllegalArgumentException.class, () -> auth.signIn(activity, ""));
    }

    @Test
    public void signOutClearsTheUserAndSilentSignInThenFindsNoAuthorizedAccount() throws Exception {
        addAccount("ann@example.com");
        auth.signIn(activity, CLIENT_ID);
        await();
        // Silent sign-in succeeds only because the interactive sign-in above already used this
        // account with the same client id.
        auth.signInSilently(activity, CLIENT_ID);
        await();
        assertTrue(auth.getSignedIn());

        auth.signOut(activity);
        await();
        assertFalse(auth.getSignedIn());
        assertEquals("", auth.getUserId());
        assertEquals("", auth.getUserToken());

        // After signOut no account counts as authorized, so silent sign-in ends with NoCredential
        // and, unlike signIn, never falls back to sign-up.
        auth.signInSilently(activity, CLIENT_ID);
        await();
        assertFalse(auth.getSignedIn());
        assertEquals("NoCredential", auth.getErrorReason());
        assertEquals(0, signUpAttempts());
    }
}
