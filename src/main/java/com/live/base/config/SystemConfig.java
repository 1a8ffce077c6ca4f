/*
 * Holds app-wide constants (storage paths, supported language codes, file provider authority) and
 * builds two runtime strings: a comma-separated client description from app version, device model,
 * OS release and channel, and the current language code picked from LANGUAGES by a stored index.
 */
package com.live.base.config;

import android.os.Build;
import android.text.TextUtils;

import com.live.base.base.BaseApp;
import com.live.base.utils.Utils;

import app.manager.KvStore;
import app.manager.StorageUtils;

public class SystemConfig {
    public static final String PACKAGE_NAME = "com.live.yseek";
    /**
     * Computed once when the class loads, from the storage directory at that moment.
     */
    public static final String ROOT_PATH = StorageUtils.getStorageDir().getPath() + "/memechat";
    public static final String CACHE_AVATAR = ROOT_PATH + "/avatar";
    public static final String ENG="en-us";
    public static final String ID_ID="id-id";
    public static final String AR_SA="ar-sa";
    public static final String VI = "vi";
    /**
     * Order matters: the stored "language" index selects from this array, so 0 gives ENG and 3
     * gives VI.
     */
    public static final String[] LANGUAGES = {ENG, ID_ID, AR_SA, VI};
    public static final String FILE_PROVIDER= "com.live.yseek.fileprovider";

    public static String getApplicationInfo() {
        StringBuilder sb = new StringBuilder();
        String versionName = Utils.getVersionName(BaseApp.INSTANCE);
        String osVer = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String ymChannel = Utils.getChannelName(BaseApp.INSTANCE);
        // When no channel name comes back, the stored "ymchannel" value is used, or an empty
        // string if none is stored.
        if (ymChannel == null || ymChannel.isEmpty()){
            ymChannel = KvStore.INSTANCE.getString("ymchannel", "");
        }
        // Produces e.g. "ySeek,<version>,android<model>,<osRelease>,<channel>"; the model follows
        // "android" with no comma between.
        sb.append("ySeek").append(",").append(versionName.trim()).append(",").append("android")
                .append(model.trim()).append(",").append(osVer.trim()).append(",")
                .append(ymChannel);
        String str = "请求头信息  ： " + sb.toString();
        return sb.toString();
    }

    public static String getLanguage() {
        int languageIndex = KvStore.INSTANCE.getInt("language");

        String abc = "abc:"+languageIndex;
        // Stored index used as-is, so a stored 2 yields "ar-sa".
        String language = LANGUAGES[languageIndex];
        if (TextUtils.isEmpty(language)) {
            language = ENG;
        }
        return language;
    }

}
