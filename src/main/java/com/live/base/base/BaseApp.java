/*
 * Abstract application base that, in the main process only, stores the application context
 * statically, runs a fixed sequence of store and SDK initializers, and registers activity
 * lifecycle callbacks. Those callbacks keep an activity stack in step with created and destroyed
 * activities and attach or detach a floating view as activities start and stop. Each start and
 * stop also calls send_heart, which posts on the "SEND_HEART" event bus when the foreground state
 * flips. A static block sets SmartRefreshLayout's default header and footer once, when the class
 * loads.
 */
package com.live.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.live.base.language.MultiLanguage;
import com.live.base.language.ServiceUtils;
import com.live.base.utils.Utils;
import com.live.library_router_and_eventbus.Constants;
import com.live.library_router_and_eventbus.config.ModuleAppInit;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.floating.view.FloatingViewManager;
import app.manager.AppActivityStack;
import app.manager.AppInitializer;
import app.manager.BroadcasterStore;
import app.manager.ReportStore;

public abstract class BaseApp extends Application implements ModuleAppInit {

    /**
     * Stays null in any non-main process, because only initBase assigns it.
     */
    public static Application INSTANCE;
    /**
     * Null until the first send_heart call; after that it holds the opposite of the foreground
     * state last seen.
     */
    public static Boolean ONSTART = null;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setDrawableSize(20f);
            return footer;
        });
    }

    private void initBase() {
        INSTANCE = (Application) getApplicationContext();
        // When this returns early, INSTANCE is already set but no initializers or lifecycle
        // callbacks are registered.
        if (!Utils.isAppAlive(INSTANCE)) return;
        AppInitializer.INSTANCE.initSettings(INSTANCE);
        AppInitializer.INSTANCE.initLanguage(INSTANCE);
        AppInitializer.INSTANCE.initLiveDataStore(INSTANCE);
        BroadcasterStore.INSTANCE.init(INSTANCE);
        ReportStore.INSTANCE.init(INSTANCE);
        AppInitializer.INSTANCE.initFacebook(INSTANCE);
        // Stetho and initEmpty run only when Constants reports a debug build.
        if (Constants.INSTANCE.getDEBUG()) {
            AppInitializer.INSTANCE.initStetho(INSTANCE);
            AppInitializer.INSTANCE.initEmpty(INSTANCE);
        }
        INSTANCE.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatingViewManager.getInstance().attachToActivity(activity);
                send_heart();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatingViewManager.getInstance().detachFromActivity(activity);
                send_heart();
            }
        });
    }

    private void send_heart() {
        // The first call only records a baseline and posts nothing: if the app is in the
        // foreground then, ONSTART becomes false.
        if (ONSTART == null) {
            ONSTART = !Utils.isAppOnForeground(INSTANCE);
        } else {
            // ONSTART equal to the current foreground flag means the state has changed since the
            // last call. For example, with ONSTART false and the app no longer in the foreground,
            // ONSTART becomes true and true is posted. Calls with no change post nothing.
            if (ONSTART == Utils.isAppOnForeground(INSTANCE)) {
                ONSTART = !Utils.isAppOnForeground(INSTANCE);
                LiveEventBus.get("SEND_HEART").post(ONSTART);
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any exception from the language refresh is printed rather than thrown, so a
        // configuration change cannot crash the app.
        try {
            if (ServiceUtils.INSTANCE.isChooseService()) {
                MultiLanguage.INSTANCE.onConfigurationChanged(getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Secondary processes skip initBase entirely, so INSTANCE is never set there.
        if (Utils.isMainProcess(this))
            initBase();
    }
}
