// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. There is no data browser: start does nothing.
package io.objectbox.android;

import android.content.Context;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {

    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    /** Always false: no browser is started. */
    public boolean start(Context context) {
        return false;
    }
}
