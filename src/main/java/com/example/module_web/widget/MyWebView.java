/*
 * WebView subclass whose constructors all lead to the three-argument one, which passes the
 * caller's context through getFixedContext before handing it to WebView.
 */
package com.example.module_web.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Keep;

@Keep
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        // The platform's webViewStyle attribute is looked up by name at runtime and then used as
        // both the default style attribute and the default style resource.
        this(context, attrs, Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"));
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleAttr);
    }

    // On API 21-22 the WebView is created with a fresh configuration context
    public static Context getFixedContext(Context context) {
        // Only API 21 and 22 get a new context built from an empty Configuration; every other
        // level gets the given context back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
