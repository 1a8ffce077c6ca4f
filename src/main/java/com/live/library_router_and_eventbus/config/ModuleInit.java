package com.live.library_router_and_eventbus.config;

import android.app.Application;
import android.util.Log;

/**
 * Hands the Application to every module named in {@link AppConfig#moduleApps}, in that order. Each name is
 * loaded by reflection, so a module that is not in the build is skipped with a warning.
 */
public class ModuleInit {
    private static final String TAG = "ModuleInit";
    private static volatile ModuleInit instance;

    public static ModuleInit getInstance() {
        if (instance == null) {
            synchronized (ModuleInit.class) {
                if (instance == null) {
                    instance = new ModuleInit();
                }
            }
        }
        return instance;
    }

    public void initModuleApp(Application application) {
        for (String moduleApp : AppConfig.moduleApps) {
            ModuleAppInit init = create(moduleApp);
            if (init != null) {
                init.initModuleApp(application);
            }
        }
    }

    public void initModuleData(Application application) {
        for (String moduleApp : AppConfig.moduleApps) {
            ModuleAppInit init = create(moduleApp);
            if (init != null) {
                init.initModuleData(application);
            }
        }
    }

    private ModuleAppInit create(String className) {
        try {
            return (ModuleAppInit) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w(TAG, "module " + className + " not started: " + e);
            return null;
        }
    }
}
