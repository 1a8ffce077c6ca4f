package app.common.ui;

import android.content.Context;

import g.c.a.c;

public final class GlideHelper {

    /**
     * The cast throws ClassCastException if c.t returns any other manager type.
     */
    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) c.t(context);
    }

}
