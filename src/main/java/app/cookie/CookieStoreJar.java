package app.cookie;

import app.ar.util.HelperUtils;
import app.network.NetworkConfig2;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.a0.t;
import m.v.c.j;

import o2.a0;
import o2.o;
import o2.q;

/**
 * Custom CookieJar that interfaces with our CookieStore to get and set cookies
 */
public class CookieStoreJar implements q {

    private final CookieStore cookieStore;
    private final NetworkConfig2 networkConfig;

    public CookieStoreJar(CookieStore cookieStore, NetworkConfig2 networkConfig) {
        this.cookieStore = cookieStore;
        this.networkConfig = networkConfig;
    }



    @Override
    public synchronized List<o> a(a0 url) {
        List<o> okCookieList = new ArrayList<>();

        for(HttpCookie httpCookie:cookieStore.getCookies(url.l())) {
            okCookieList.add(toOkCookie(httpCookie));
        }

        return okCookieList;
    }

    @Override
    public void b(a0 url, List<o> list) {
        Iterator<o> iterator = list.iterator();
        o okCookie;
        while (iterator.hasNext()) {
            okCookie = iterator.next();

            HttpCookie cookie = new HttpCookie(okCookie.f, okCookie.g);
            cookie.setDomain(okCookie.i);
            cookie.setMaxAge(okCookie.h);
            cookie.setSecure(okCookie.k);

            cookieStore.storeCookie(cookie);
        }

    }

    public final o toOkCookie(HttpCookie cookie){
        String cookieName = cookie.getName();
        j.e(cookieName, "name");
        if (!j.a(t.d0(cookieName).toString(), cookieName)) {
            String lowerCase = "name is not trimmed".toString();
            throw new IllegalArgumentException(lowerCase);
        } else {
            String cookieValue = cookie.getValue();
            j.e(cookieValue, "value");
            if (!j.a(t.d0(cookieValue).toString(), cookieValue)) {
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

                String domain = networkConfig.getKey();
                if (cookie.getDomain() != null) {
                    domain = cookie.getDomain();
                }

                if (domain.contains("//")) {
                    domain = a0.f(domain).g_3;
                }

                j.e(domain, "domain");
                String canonicalDomain = m.a.a.a.v0.m.k1.c.B1(domain);
                if (canonicalDomain == null) {
                    String lowerCase = HelperUtils.concatTwoStrings("unexpected domain: ", domain);
                    throw new IllegalArgumentException(lowerCase);
                } else {
                    secure=cookie.getSecure();

                    return new o(cookieName, cookieValue, expiresAt, canonicalDomain, "/", secure, false, true, false, null);
                }
            }
        }
    }
}
