// Stand-in for RongCloud IM (native SDK, not served): the core error codes that the chat screen's
// image callback names beside RongIMClient.ErrorCode.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        UNKNOWN
    }
}
