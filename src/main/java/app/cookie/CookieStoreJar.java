/*
 * Bridges OkHttp's cookie handling to a CookieStore that holds java.net.HttpCookie objects. After
 * each response, OkHttp calls saveFromResponse, which converts each received cookie to an
 * HttpCookie and hands it to the store. Before each request, OkHttp calls loadForRequest, which
 * asks the store for the cookies matching the request URI and converts them back through
 * toOkCookie. NetworkConfig2 supplies only a fallback domain, used for stored cookies that have
 * none.
 */
package app.cookie;

import app.ar.util.HelperUtils;
import app.network.NetworkConfig2;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Custom CookieJar that interfaces with our CookieStore to get and set cookies
 */
public class CookieStoreJar implements CookieJar {

    private final CookieStore cookieStore;
    private final NetworkConfig2 networkConfig;

    public CookieStoreJar(CookieStore cookieStore, NetworkConfig2 networkConfig) {
        this.cookieStore = cookieStore;
        this.networkConfig = networkConfig;
    }



    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // The list is rebuilt on every call; if any stored cookie fails conversion, toOkCookie's
        // IllegalArgumentException propagates out of this method.
        List<Cookie> okCookieList = new ArrayList<>();

        for(HttpCookie httpCookie:cookieStore.getCookies(url.uri())) {
            okCookieList.add(toOkCookie(httpCookie));
        }

        return okCookieList;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Iterator<Cookie> iterator = list.iterator();
        Cookie okCookie;
        while (iterator.hasNext()) {
            okCookie = iterator.next();

            // Only name, value, domain, lifetime and the secure flag cross over. Path, httpOnly
            // and host-only status are dropped, and toOkCookie later gives every cookie the path
            // "/".
            HttpCookie cookie = new HttpCookie(okCookie.name(), okCookie.value());
            cookie.setDomain(okCookie.domain());
            // HttpCookie keeps a lifetime in seconds; an expiry already past is a lifetime of zero.
            cookie.setMaxAge(Math.max(0, (okCookie.expiresAt() - System.currentTimeMillis()) / 1000));
            cookie.setSecure(okCookie.secure());

            cookieStore.storeCookie(cookie);
        }

    }

    public final Cookie toOkCookie(HttpCookie cookie){
        String cookieName = cookie.getName();
        Intrinsics.checkNotNullExpressionValue(cookieName, "name");
        // A name such as " id" with surrounding whitespace fails here with
        // IllegalArgumentException rather than being trimmed; the value gets the same check below.
        if (!Intrinsics.areEqual(StringsKt.trim(cookieName).toString(), cookieName)) {
            String lowerCase = "name is not trimmed".toString();
            throw new IllegalArgumentException(lowerCase);
        } else {
            String cookieValue = cookie.getValue();
            Intrinsics.checkNotNullExpressionValue(cookieValue, "value");
            if (!Intrinsics.areEqual(StringsKt.trim(cookieValue).toString(), cookieValue)) {
                String lowerCase = "value is not trimmed".toString();
                throw new IllegalArgumentException(lowerCase);
            } else {
                long expiresAt = cookie.getMaxAge();
                boolean secure = false;
                if (expiresAt <= 0) {
                    expiresAt = Long.MIN_VALUE;
                }

                if (expiresAt > 253402300799999L) {
                    expiresAt = 253402300799999L;
                }

                // The network config key is the fallback when the stored cookie has no domain; it
                // may be a full URL, which the next check reduces to a host.
                String domain = networkConfig.getKey();
                if (cookie.getDomain() != null) {
                    domain = cookie.getDomain();
                }

                if (domain.contains("//")) {
                    domain = HttpUrl.get(domain).host();
                }

                Intrinsics.checkNotNullExpressionValue(domain, "domain");
                // Prefixing a scheme lets HttpUrl validate and canonicalize the bare host, for
                // example lowercasing "API.Example.com". A host it cannot parse yields null, which
                // leads to the exception below.
                HttpUrl domainUrl = HttpUrl.parse("http://" + domain);
                String canonicalDomain = domainUrl == null ? null : domainUrl.host();
                if (canonicalDomain == null) {
                    String lowerCase = HelperUtils.concat("unexpected domain: ", domain);
                    throw new IllegalArgumentException(lowerCase);
                } else {
                    secure=cookie.getSecure();

                    Cookie.Builder builder = new Cookie.Builder().name(cookieName).value(cookieValue).expiresAt(expiresAt).domain(canonicalDomain).path("/");
                    // Builder.secure() is applied only when the HttpCookie was secure; otherwise
                    // the cookie is built non-secure.
                    return (secure ? builder.secure() : builder).build();
                }
            }
        }
    }
}
