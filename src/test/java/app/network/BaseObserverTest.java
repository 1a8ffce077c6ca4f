/*
 * Passes errors to a BaseObserver's onError and checks what follows: a toast, an Activity start,
 * and the effect on the stored apikey. ServerException code 2 clears the login and opens
 * LoginActivity, and code 8 opens DiamondsActivity. An OtherException only shows its message, and
 * an IllegalStateException's message shows no toast at all.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.manager.KvStore;

import com.live.module_login.ui.LoginActivity;
import com.live.module_recharge.ui.DiamondsActivity;

import com.live.base.net.exception.OtherException;
import com.live.base.net.exception.ServerException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tools.AppFlow;

/** BaseObserver's handling of the server's reply codes. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * onNext does nothing; only onError is under test.
     */
    private static BaseObserver<String> observer() {
        return new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }
        };
    }

    /**
     * The toast goes through a background hop back to the main thread; the text that was shown, or the latest
     * (an earlier test's app may still be answered while this one runs).
     */
    private static String toastText(String expected) throws InterruptedException {
        // Polls up to 100 times with 20 ms sleeps, about two seconds, idling the main looper on
        // each pass. With null it waits for any toast.
        for (int i = 0; i < 100 && (expected == null ? ShadowToast.getTextOfLatestToast() == null
                : !ShadowToast.showedToast(expected)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives the expected text once it has shown, otherwise the latest toast, which is null if
        // none appeared.
        return expected != null && ShadowToast.showedToast(expected) ? expected : ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void sessionGoneClearsTheStoredLoginAndOpensTheLogin() throws Exception {
        KvStore.INSTANCE.putString("apikey", "key-1");
        KvStore.INSTANCE.putString("my_userid", "42");
        // Code 2: the session is gone.
        observer().onError(new ServerException("Please log in again", 2));
        assertEquals("Please log in again", toastText("Please log in again"));
        assertEquals("", KvStore.INSTANCE.getString("apikey"));
        assertEquals("", KvStore.INSTANCE.getString("my_userid"));
        assertEquals(LoginActivity.class.getName(), AppFlow.nameOf(AppFlow.nextStarted()));
    }

    @Test
    public void diamondsShortOpensTheDiamondsShop() throws Exception {
        KvStore.INSTANCE.putString("apikey", "key-1");
        // Code 8: too few diamonds; the session stays, as the apikey check shows.
        observer().onError(new ServerException("Not enough diamonds", 8));
        assertEquals("Not enough diamonds", toastText("Not enough diamonds"));
        assertEquals(DiamondsActivity.class.getName(), AppFlow.nameOf(AppFlow.nextStarted()));
        assertEquals("key-1", KvStore.INSTANCE.getString("apikey"));
    }

    @Test
    public void otherCodesOnlyShowTheMessageAndKeepTheSession() throws Exception {
        KvStore.INSTANCE.putString("apikey", "key-1");
        // OtherException code 5 only toasts; no screen starts and apikey stays.
        observer().onError(new OtherException("Nickname taken", 5));
        assertEquals("Nickname taken", toastText("Nickname taken"));
        assertEquals("key-1", KvStore.INSTANCE.getString("apikey"));
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }

    @Test
    public void anIllegalStateMessageIsNotShown() throws Exception {
        observer().onError(new IllegalStateException("java.lang.IllegalStateException: no view"));
        // With null, toastText waits the full two seconds and returns null only if no toast
        // appeared.
        assertNull(toastText(null));
    }
}
