/*
 * Robolectric test that walks the first-profile screens in order. It ticks the Travel interest and
 * commits, types a nickname, then an introduction. It follows each started intent into the next
 * activity until LookingUserActivity is started. At the end it reads the account back through the
 * app's Retrofit ApiService and checks the three saved fields. The session comes from begin, which
 * runs the login provider's onStop with SDK_INT set to P.
 */
package com.example.module_improve_profile;

import static org.junit.Assert.assertEquals;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.api.ApiService;
import app.network.RetrofitManager;
import app.profile.databinding.ImproveIntroductionBindingBase;
import app.profile.databinding.MeritItemBinding;
import app.profile.databinding.SignSetNickNameBindingBase;
import app.services.ServiceLocator;

import com.example.module_improve_profile.ui.ImproveIntroductionActivity;
import com.example.module_improve_profile.ui.ImproveLabelActivity;
import com.example.module_improve_profile.ui.SignSetNickNameActivity;
import com.live.base.bean.Broadcaster;
import com.live.module_main.ui.LookingUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import tools.AppFlow;

/** The first profile, interests then nickname then introduction, saved to the account on the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ImproveFlowTest {

    @Before
    public void begin() {
        AppFlow.begin();
        // a session, as the guest login gives one
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            ServiceLocator.Companion.getInstance().getLoginProvider().onStop();
            // Takes the intent the login started, so the nextStarted calls in the test see only
            // the screens that follow.
            nextStarted();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The activity's layout is the first child of android.R.id.content, and getBinding returns
        // the data binding attached to that view.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBindingUtil.getBinding(content);
    }

    @Test
    public void interestsNicknameAndIntroductionAreSavedInTurn() throws InterruptedException {
        ImproveLabelActivity label = open(new Intent(AppFlow.app(), ImproveLabelActivity.class), ImproveLabelActivity.class);
        RecyclerView interests = label.findViewById(R.id.recyclerView);
        // Only rows that have views are searched below, so Travel must be among the rows laid out;
        // otherwise travel stays null and the click fails.
        await(() -> interests.getChildCount() > 0);
        MeritItemBinding travel = null;
        for (int i = 0; i < interests.getChildCount(); i++) {
            MeritItemBinding row = DataBindingUtil.getBinding(interests.getChildAt(i));
            if (row.checkBox.getText().toString().equals("Travel")) travel = row;
        }
        // Ticking Travel before the commit is what makes the merit field read "Travel;" at the
        // end.
        travel.checkBox.performClick();
        label.findViewById(R.id.improve_btn_commit).performClick();

        Intent nickname = nextStarted();
        assertEquals(SignSetNickNameActivity.class.getName(), nameOf(nickname));
        SignSetNickNameBindingBase nick = bindingOf(open(nickname, SignSetNickNameActivity.class));
        nick.nickNameEdit.setText("Nina");
        AppFlow.settle(600); // the button takes one click per half second
        nick.confirmButton.performClick();

        Intent introduction = nextStarted();
        assertEquals(ImproveIntroductionActivity.class.getName(), nameOf(introduction));
        ImproveIntroductionBindingBase intro = bindingOf(open(introduction, ImproveIntroductionActivity.class));
        intro.introEdit.setText("I like long walks");
        AppFlow.settle(600);
        intro.confirmButton.performClick();
        // The introduction screen is the last step; committing it starts LookingUserActivity.
        assertEquals(LookingUserActivity.class.getName(), nameOf(nextStarted()));

        // blockingFirst waits for the account request, so the values checked are those the server
        // stored, not what the screens hold.
        Broadcaster me = RetrofitManager.getInstance().getService(ApiService.class).getAccount().blockingFirst().data;
        // The interests are stored as one string with each name followed by a semicolon, so one
        // pick gives "Travel;".
        assertEquals("Travel;", me.getMerit());
        assertEquals("Nina", me.getNickname());
        assertEquals("I like long walks", me.getIntro());
    }
}
