// Stand-in for Facebook Stetho (debug bridge to Chrome DevTools): it serves an inspector to a desktop
// browser over adb, which has no place in a JVM run. Initialisation does nothing and the interceptor
// passes requests through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
