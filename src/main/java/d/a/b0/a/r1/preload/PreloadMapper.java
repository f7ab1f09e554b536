/*
 * RxJava mapping step that passes each ApiResult, with the BrowseQueryParams fixed at
 * construction, to the stored PageLoader's handleResponse. It emits Unit in place of the result,
 * so later stages get one signal per result and no data.
 */
package d.a.b0.a.r1.preload;

import app.data.loader.result.ApiResult;
import browse.query.BrowseQueryParams;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class PreloadMapper implements Function {
    public final PageLoader loader;
    public final BrowseQueryParams request;
    public final String pageUrl;

    public PreloadMapper(PageLoader pageLoader, BrowseQueryParams browseQueryParams, String str) {
        this.loader = pageLoader;
        this.request = browseQueryParams;
        this.pageUrl = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        this.loader.handleResponse(this.request, (ApiResult) obj);
        return Unit.INSTANCE;
    }
}
