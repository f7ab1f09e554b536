// Stand-in for Stetho's StethoInterceptor (com.facebook.stetho:stetho-okhttp3), not served here: the
// registry refused the artifact. Stetho shows network traffic in Chrome's developer tools on a
// device; there is no such inspector on this host, so requests pass through unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
