/*
 * RxJava mapping step that hands each ApiResult to the stored PagePreloader, together with the
 * BrowseRequestParams captured at construction, and then emits Unit.
 */
package d.a.b0.a.r1.preload;

import app.data.loader.result.ApiResult;
import browse.query.BrowseRequestParams;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class PreloadApplier implements Function {
    public final PagePreloader preloader;
    public final BrowseRequestParams request;

    public PreloadApplier(PagePreloader pagePreloader, BrowseRequestParams browseRequestParams) {
        this.preloader = pagePreloader;
        this.request = browseRequestParams;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the stream emits anything but an ApiResult.
        this.preloader.handleResponse(this.request, (ApiResult) obj);
        return Unit.INSTANCE;
    }
}
