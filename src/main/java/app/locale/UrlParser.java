/*
 * Extracts key/value pairs from URL strings, taken either from path segments or from the query,
 * and decodes percent-encoded text. Every method is static and stateless, and both query helpers
 * hand their text to parseQueryString. Each method that catches errors logs them and returns an
 * empty map or empty string instead of throwing.
 */
package app.locale;

import logging.frontend.LogFrameworkStarter;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class UrlParser {
    private static final String CHARACTER_ENCODING_UTF_8 = "UTF-8";
    private static final String TAG = "s";

    // Pairs path segments as key/value, walking back from the last segment.
    public static HashMap<String, String> parsePathParams(String str) {
        URI create = URI.create(str);
        ArrayList arrayList = new ArrayList(Arrays.asList(create.getPath().split("/")));
        // Drops the empty string before the leading slash, so "/a/b/c/d" becomes [a, b, c, d].
        arrayList.remove(0);
        HashMap hashMap = new HashMap();
        // Pairs segments from the end: [a, b, c, d] gives c=d then a=b, while an odd count such as
        // [x, a, b] leaves the first segment x unpaired.
        for (int size = arrayList.size() - 1; size >= 1; size -= 2) {
            hashMap.put(arrayList.get(size - 1), arrayList.get(size));
        }
        if (hashMap.size() == 0 && arrayList.size() == 1) {
            hashMap.put(create.getHost(), arrayList.get(0));
        }
        return hashMap;
    }

    public static String getLastPathSegment(String str) {
        URI create = URI.create(str);
        String path = create.getPath();
        // 47 is the char code of '/', so "/a/b" gives "b" and a trailing slash gives "".
        return path.substring(path.lastIndexOf(47) + 1);
    }

    public static Map<String, String> getQueryParams(String str) {
        try {
            // Uses the last '?' in the raw string, so no URL syntax is needed, but anything after
            // a '#' stays in the last value.
            int lastIndexOf = str.lastIndexOf("\u003f");
            if (lastIndexOf == -1) {
                return new HashMap();
            }
            String substring = str.substring(lastIndexOf + 1);
            return substring.isEmpty() ? new HashMap() : parseQueryString(substring);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
            logFrameworkStarter.logError(TAG, "Caught when getting the params from a native url.", e, null);
            return new HashMap();
        }
    }

    public static Map<String, String> parseQueryString(String str) throws UnsupportedEncodingException {
        Map<String, String> hashMap = new HashMap<>();
        for (String str2 : str.split("&")) {
            // Pieces without '=' are skipped, and splitting at the first '=' turns "a=b=c" into a
            // -> "b=c".
            if (!(str2.isEmpty() || !str2.contains("\u003d"))) {
                int indexOf = str2.indexOf("\u003d");
                String substring = str2.substring(0, indexOf);
                String substring2 = str2.substring(indexOf + 1);
                // Empty keys or values are dropped, and a repeated key keeps its last value.
                if (!substring.isEmpty() && !substring2.isEmpty()) {
                    // Decoding happens after splitting, so an encoded "%26" or "%3D" stays inside
                    // its value.
                    hashMap.put(URLDecoder.decode(substring, "UTF-8"), URLDecoder.decode(substring2, "UTF-8"));
                }
            }
        }
        return hashMap;
    }

    public static Map<String, String> getQueryParamsFromUrl(String str) {
        String query;
        try {
            // java.net.URL throws MalformedURLException for an unknown protocol, and getQuery
            // leaves out any fragment.
            query = new URL(str).getQuery();
            if (query == null) {
                return new HashMap();
            }
            return parseQueryString(query);
        } catch (MalformedURLException e) {
            LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
            logFrameworkStarter.logError(TAG, "Caught when creating a query params map.", e, null);
        } catch (UnsupportedEncodingException | IllegalArgumentException e2) {
            LogFrameworkStarter logFrameworkStarter2 = LogFrameworkStarter.INSTANCE;
            logFrameworkStarter2.logError(TAG, "Caught when creating a query params map.", e2, null);
        }
        return new HashMap();
    }

    public static String decodeUrl(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
            logFrameworkStarter.logError(TAG, "error decoding url: $input", e, null);
            // Failure yields an empty string rather than null.
            return "";
        }
    }
}
