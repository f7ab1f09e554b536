// Stand-in for Datadog's DatadogInterceptor (com.datadog.android.okhttp, dd-sdk-android), not
// served here. It traces requests to the given first-party hosts; with no Datadog agent to report
// to, it only lets every request through.
package com.datadog.android.okhttp;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    private final List<String> firstPartyHosts;

    public DatadogInterceptor(List<String> firstPartyHosts) {
        this.firstPartyHosts = firstPartyHosts;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
