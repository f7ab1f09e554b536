package d.a.b0.a.r1.preload;

import app.data.loader.result.ApiResult;
import browse.query.BrowseQueryParams;

import l2.b.d0.n;

import m.o;

/**
 * Hands each ApiResult to PageLoader.handleResponse, together with the request and page URL fixed
 * at construction.
 */
public final class PreloadMapper implements n {
    public final PageLoader loader;
    public final BrowseQueryParams request;
    public final String pageUrl;

    public PreloadMapper(PageLoader pageLoader, BrowseQueryParams browseQueryParams, String str) {
        this.loader = pageLoader;
        this.request = browseQueryParams;
        this.pageUrl = str;
    }

    @Override // l2.b.d0.n
    public final Object apply(Object obj) {
        // Input that is not an ApiResult fails this cast with ClassCastException. The result
        // itself is not passed downstream.
        PageLoader.handleResponse(this.loader, this.request, this.pageUrl, (ApiResult) obj);
        return o.a;
    }
}
