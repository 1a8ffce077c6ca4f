// Stand-in for Tencent MMKV: the real store is a native library (libmmkv.so, Android ABIs only) that
// cannot load in a JVM. This one keeps the same key-value calls and really stores the values, in the
// Context's SharedPreferences file "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static final String STORE_NAME = "mmkv.default";
    private static final MMKV DEFAULT = new MMKV();

    /** The default store of the context last passed to initialize; null before the first call. */
    private static volatile SharedPreferences prefs;

    private MMKV() {}

    /**
     * Opens the default store in the context's SharedPreferences. A later call with another context
     * (e.g. a new application in the next test) moves the default store, handles already given out
     * included, to that context.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    public static MMKV defaultMMKV() {
        if (prefs == null) {
            throw new IllegalStateException("MMKV.initialize(Context) must run before defaultMMKV()");
        }
        return DEFAULT;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        return (value == null ? editor.remove(key) : editor.putString(key, value)).commit();
    }

    // The decoders return the default when the key is absent or holds a value of another type.

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
