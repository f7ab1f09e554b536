package app.http.interceptor;

import app.ar.util.HelperUtils;
import app.http.AuthTokenProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import m.q.h;
import m.v.c.j;

import o2.a0;
import o2.b0;
import o2.g0;
import o2.h0;
import o2.j0;
import o2.z;

public class HeaderInterceptor implements b0 {

    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String BEARER = "Bearer ";
    private final ConcurrentHashMap<String, String> headers;
    private String authToken;
    private List<String> authUrls;

    public HeaderInterceptor(AuthTokenProvider authTokenProvider){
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
    public j0 intercept(b0.a_2 chain) throws IOException {
        g0 request = chain.request();
        j.e(request, "request");
        a0 url = request.b;
        String method = request.c_4;
        h0 body = request.e_3;
        Map<Class<?>, Object> original = request.f_3;
        Map<Class<?>, Object> tags;

        if (original.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = h.G0(original);
        }
        z.a_2 headers = request.d_5.f();
        Iterator iterator = this.headers.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            headers.a(key, value);
        }
        String lowerCaseUrl = request.b.l;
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

        if (withAuth && authToken != null && !authToken.isEmpty()) {
            headers.a(AUTHORIZATION_HEADER, HelperUtils.newBuilderWithPrefix(BEARER).append(authToken).toString());

        }

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            g0 authenticatedRequest = new g0(url, method, headers.d(), body, o2.n0.c.y(tags));
            return chain.b(authenticatedRequest);
        }
    }
}
