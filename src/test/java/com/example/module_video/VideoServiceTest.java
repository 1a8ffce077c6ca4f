package com.example.module_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.manager.KvStore;
import app.rtm.call.AgoraRtmManager;
import app.services.ServiceLocator;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.StandInRtm;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video module's start registers VideoService, which keeps the user's RTM session. */
@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {

    @Before
    public void runRxInline() {
        // VideoService.reset works through runInBackground (io, then main thread): run both inline.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // AgoraRtmManager is one per JVM: each test starts logged out.
        AgoraRtmManager.getInstance().logout();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void resetLogsInToRtmOnceAndStopLogsOut() {
        KvStore.INSTANCE.putString("my_userid", "1042");
        KvStore.INSTANCE.putString("token", "rtm-token");
        VideoService service = new VideoService();
        int before = StandInRtm.loginCount();

        service.reset();
        service.reset();

        assertEquals(before + 1, StandInRtm.loginCount());
        assertEquals("1042", StandInRtm.loggedInUser());
        assertTrue(AgoraRtmManager.getInstance().isLoggedIn());

        service.stop();

        assertNull(StandInRtm.loggedInUser());
        assertFalse(AgoraRtmManager.getInstance().isLoggedIn());
    }

    @Test
    public void callInvitationIsRefusedWhenTheUserCannotTakeIt() {
        // No valid (VIP) broadcaster is stored, so VideoService.isRunning() is true: no call screen.
        KvStore.INSTANCE.putString("my_userid", "1042");
        new VideoService().reset();

        RemoteInvitation invitation = StandInRtm.incoming("2077", "channel-9", "");

        assertEquals(Boolean.FALSE, StandInRtm.answered(invitation));
        assertFalse(invitation.getResponse().isEmpty());
    }
}
