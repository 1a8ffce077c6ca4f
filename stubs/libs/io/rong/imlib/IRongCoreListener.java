// Stand-in for RongCloud IM (native SDK, not served): the core listener type that the chat screen's
// image callback names beside RongIMClient's own.
package io.rong.imlib;

import android.net.Uri;

public interface IRongCoreListener {
    interface UploadImageStatusListener {
        void update(int progress);

        void error();

        void success(Uri remoteUri);
    }
}
