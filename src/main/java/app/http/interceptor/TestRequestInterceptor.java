/*
 * Rewrites requests bound for the base URL's host by appending query parameters, and passes
 * requests to any other host through unchanged. Every matching request gets the summary and format
 * parameters. In Espresso mode, each distinct resulting URL also gets a running count, and with
 * the debug flag a debug-session parameter is added as well.
 */
package app.http.interceptor;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for Mock Server Responses
 * In Espresso - Automatically increments pathMap with a value so that we can pull specific mock sever
 * requests.
 */
public class TestRequestInterceptor implements Interceptor {

    private static final String XDEBUG = "XDEBUG_SESSION_START";
    private static final String PHPSTORM = "PHPSTORM";
    private static final String FORMAT = "_format";
    private static final String JSON = "json";
    private static final String SHOW_SUMMARY = "_show_summary";
    private static final String COUNT = "wireMockCount";

    private final String baseDomainHost;
    private final boolean isXDebugEnabled;
    private boolean isEspressoTest;

    private HashMap<String, Integer> pathMap;

    /**
     * URI.create throws IllegalArgumentException on a malformed base URL. A base URL without a
     * host leaves baseDomainHost null, which matches no request, so nothing is rewritten.
     */
    public TestRequestInterceptor(String baseUrl, boolean isEspressoTest, boolean isXDebugEnabled) {
        baseDomainHost = URI.create(baseUrl).getHost();
        this.isEspressoTest = isEspressoTest;
        this.isXDebugEnabled = isXDebugEnabled;
        pathMap = new HashMap<>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The host comparison is exact, so a subdomain of the base host passes through unchanged.
        if(request.url().host().equals(baseDomainHost)) {
            HttpUrl.Builder newUrl = request.url().newBuilder();
            if (isEspressoTest) {
                newUrl.addQueryParameter(SHOW_SUMMARY, String.valueOf(true));
                newUrl.addQueryParameter(FORMAT, JSON);
                String currentUrl = newUrl.toString();
                int count;
                // Synchronized because OkHttp may run intercept on several threads and HashMap is
                // not thread-safe. The count is read inside the lock, so each call gets its own
                // value: the first request to a URL gets wireMockCount=1 and the next identical
                // one gets 2. The key includes the existing query string, so the same path with
                // different parameters is counted separately.
                synchronized (this) {
                    if (pathMap.containsKey(currentUrl)) {
                        pathMap.put(currentUrl, (pathMap.get(currentUrl) + 1));
                    } else {
                        pathMap.put(currentUrl, 1);
                    }
                    count = pathMap.get(currentUrl);
                }
                newUrl.addQueryParameter(COUNT, String.valueOf(count));
            } else {
                newUrl.addQueryParameter(SHOW_SUMMARY, String.valueOf(true));
                newUrl.addQueryParameter(FORMAT, JSON);
            }
            if (isXDebugEnabled) {
                newUrl.addQueryParameter(XDEBUG, PHPSTORM);
            }

            Intrinsics.checkNotNullParameter(request, "request");
            // The rebuilt request keeps the method, body, headers and tags; only the url changes.
            HttpUrl url = newUrl.build();

            Intrinsics.checkNotNullParameter(url, "url");

            Request build = request.newBuilder().url(url).build();
            return chain.proceed(build);
        }
        else {
            return chain.proceed(request);
        }
    }
}
