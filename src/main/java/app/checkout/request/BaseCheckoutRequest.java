/*
 * Base for checkout requests that need a full endpoint URL: subclasses pass a host and path, and
 * the joined URL is fixed at construction.
 */
package app.checkout.request;

import app.ar.util.HelperUtils;

public abstract class BaseCheckoutRequest {
    /**
     * Appended after the path of every URL built here.
     */
    private static final String QUERY = "?_show_summary=true";
    private final String url;

    // Builds host + path with the summary query appended.
    public BaseCheckoutRequest(String host, String path) {
        this.url = HelperUtils.concatThree(host, path, QUERY);
    }

    public String getUrl() {
        return this.url;
    }
}
