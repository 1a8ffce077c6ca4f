// Stand-in for RongCloud push (part of the native SDK, not served): which channel a push came by.
package io.rong.push;

public enum PushType {
    RONG
}
