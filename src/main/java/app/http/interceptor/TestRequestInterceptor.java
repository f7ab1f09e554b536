package app.http.interceptor;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import m.q.h;
import m.v.c.j;

import o2.a0;
import o2.b0;
import o2.g0;
import o2.h0;
import o2.j0;
import o2.z;

/**
 * Interceptor for Mock Server Responses
 * In Espresso - Automatically increments pathMap with a value so that we can pull specific mock sever
 * requests.
 */
public class TestRequestInterceptor implements b0 {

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

    public TestRequestInterceptor(String baseUrl, boolean isEspressoTest, boolean isXDebugEnabled) {
        baseDomainHost = URI.create(baseUrl).getHost();
        this.isEspressoTest = isEspressoTest;
        this.isXDebugEnabled = isXDebugEnabled;
        pathMap = new HashMap<>();
    }

    @Override
    public j0 intercept(b0.a_2 chain) throws IOException {
        g0 request = chain.request();
        if(request.b.g_3.equals(baseDomainHost)) {
            a0.a_2 newUrl = request.b.g();
            if (isEspressoTest) {
                newUrl.b(SHOW_SUMMARY, String.valueOf(true));
                newUrl.b(FORMAT, JSON);
                String currentUrl = newUrl.toString();
                if (pathMap.containsKey(currentUrl)) {
                    pathMap.put(currentUrl, (pathMap.get(currentUrl) + 1));
                } else {
                    pathMap.put(currentUrl, 1);
                }
                newUrl.b(COUNT, pathMap.get(currentUrl).toString());
            } else {
                newUrl.b(SHOW_SUMMARY, String.valueOf(true));
                newUrl.b(FORMAT, JSON);
            }
            if (isXDebugEnabled) {
                newUrl.b(XDEBUG, PHPSTORM);
            }

            j.e(request, "request");
            String method = request.c_4;
            h0 body = request.e_3;
            Map<Class<?>, Object> tags;
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = h.G0(request.f_3);
            }

            z.a_2 headers = request.d_5.f();
            a0 url = newUrl.c();

            j.e(url, "url");

            g0 build = new g0(url, method, headers.d(), body, o2.n0.c.y(tags));
            return chain.b(build);
        }
        else {
            return chain.b(request);
        }
    }
}
