package app.common.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.live.base.base.GlideRequests;

public final class GlideHelper {

    /**
     * The cast throws ClassCastException if Glide.with returns any other manager type.
     */
    public static GlideRequests getRequestManager(Context context) {
        return (GlideRequests) Glide.with(context);
    }

}
