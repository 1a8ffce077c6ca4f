package tools;

import static org.junit.Assert.assertTrue;

import app.login.session.LoginSession;
import app.manager.KvStore;
import app.manager.LiveBoxStore;
import app.network.BaseObserver;

import com.live.base.bean.Broadcaster;
import com.live.base.model.BaseModel;
import com.live.module_login.bean.ApiKeyResultBean;
import com.live.module_login.model.LoginEmailModel;
import com.live.module_login.model.LoginModel;

import tools.AppFlow;

/** The Me tab's tests start logged in, as the login screens leave the app: session and account stored. */
public final class MeFlow {
    private MeFlow() {}

    /** Logs in with the code the stand-in mailed to {@code email}. */
    public static Broadcaster logIn(String email) {
        session(email);
        return account();
    }

    /** Logs in as the e-mail login screen does: the session stored, the account not fetched. */
    public static void session(String email) {
        LoginEmailModel model = new LoginEmailModel();
        model.sendEmail(email, "login", new Ignored<>());
        String[] code = new String[1];
        assertTrue(AppFlow.await(() -> (code[0] = AppFlow.SERVER.mailedCode(email)) != null));
        model.emailLogin(email, code[0], new Stored());
        assertTrue(AppFlow.await(() -> !KvStore.INSTANCE.getString("apikey").isEmpty()));
    }

    /** Logs in as this device's guest account. */
    public static Broadcaster logInAsGuest() {
        new LoginModel().deviceLogin(new Stored());
        return account();
    }

    /** The account as the server has it now, stored as the app stores it. */
    public static Broadcaster account() {
        assertTrue(AppFlow.await(() -> !KvStore.INSTANCE.getString("apikey").isEmpty()));
        Broadcaster[] account = new Broadcaster[1];
        Throwable[] failure = new Throwable[1];
        new BaseModel().getUseInfo(new BaseObserver<Broadcaster>() {
            @Override
            public void onNext(Broadcaster broadcaster) {
                LiveBoxStore.INSTANCE.saveBroadcaster(broadcaster);
                account[0] = broadcaster;
            }

            @Override
            public void onError(Throwable throwable) {
                failure[0] = throwable;
            }
        });
        AppFlow.await(() -> account[0] != null || failure[0] != null);
        assertTrue(String.valueOf(failure[0]), account[0] != null);
        return account[0];
    }

    private static final class Stored extends BaseObserver<ApiKeyResultBean> {
        @Override
        public void onNext(ApiKeyResultBean result) {
            LoginSession.INSTANCE.saveLoginSession(result);
        }
    }

    public static final class Ignored<T> extends BaseObserver<T> {
        @Override
        public void onNext(T t) {
        }
    }
}
