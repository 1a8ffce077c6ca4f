// Stand-in for Matisse's IncapableCause (com.zhihu.matisse, not served here): why an item cannot be
// picked, and how the message is shown.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
