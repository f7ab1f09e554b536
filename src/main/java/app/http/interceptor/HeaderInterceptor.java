/*
 * Adds a fixed set of headers to every request, and an Authorization bearer header to requests
 * whose URL starts with one of the configured auth prefixes. ApiClient sets the header map,
 * prefixes and token from outside, and each intercept call reads their current values, so changes
 * apply to requests made afterwards.
 */
package app.http.interceptor;

import app.http.AuthTokenProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String BEARER = "Bearer ";
    private final ConcurrentHashMap<String, String> headers;
    private String authToken;
    private List<String> authUrls;

    public HeaderInterceptor(AuthTokenProvider authTokenProvider){
        // The User-Agent value comes from the provider's getLoginToken. ConcurrentHashMap rejects
        // null values, so a null login token throws NullPointerException here.
        headers = new ConcurrentHashMap<>(3);
        headers.put("Accept", "application/json");
        headers.put("Content-type", "application/json");
        headers.put("User-Agent",authTokenProvider.getLoginToken());
        authUrls = new ArrayList<>();
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAuthUrls(List<String> list) {
        this.authUrls = list;
    }

    public void addHeaders(Map<String, String> mapOfAdditionalHeaders) {
        headers.putAll(mapOfAdditionalHeaders);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        // Stored headers are appended with add rather than set, so a request that already carries
        // Accept ends up with two Accept values.
        Headers.Builder headers = request.headers().newBuilder();
        Iterator iterator = this.headers.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            headers.add(key, value);
        }
        String lowerCaseUrl = request.url().toString();
        boolean withAuth = false;
        Iterator it = this.authUrls.iterator();
        while (true) {
            if (it.hasNext()) {
                if (lowerCaseUrl.startsWith((String) it.next())) {
                    withAuth = true;
                    break;
                }
            } else {
                break;
            }
        }

        // A null or empty token sends no Authorization header even for matching URLs; a token
        // "abc" is sent as "Bearer abc".
        if (withAuth && authToken != null && !authToken.isEmpty()) {
            headers.add(AUTHORIZATION_HEADER, BEARER + authToken);

        }

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            // Same url, method, body and tags; only the headers are replaced.
            Request authenticatedRequest = request.newBuilder().headers(headers.build()).build();
            return chain.proceed(authenticatedRequest);
        }
    }
}
