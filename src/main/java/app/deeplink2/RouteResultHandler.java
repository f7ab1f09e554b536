/*
 * Passes a successful route lookup on. The response body is cast to BrowseSimpleResponse and
 * handed, together with the original deep-link input, to the resolution callback.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Consumer;

public final class RouteResultHandler implements Consumer {
    public final RoutesRepository.ResolutionCallback listener;
    public final DeepLinkInput deeplinkInput;

    public RouteResultHandler(RoutesRepository.ResolutionCallback resolutionCallback, DeepLinkInput deeplinkInput) {
        this.listener = resolutionCallback;
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        WFResponse response = (WFResponse) o;
        // Both captured values must be non-null, or a NullPointerException is thrown before the
        // callback runs.
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        Intrinsics.checkNotNullParameter(this.deeplinkInput, "$deeplinkInput");
        RoutesRepository.ResolutionCallback resolutionCallback = this.listener;
        Object obj = response.response;
        // A response with a null body also throws here and never reaches the callback.
        Intrinsics.checkNotNullExpressionValue(obj, "it.response");
        resolutionCallback.onRoutesResolved((BrowseSimpleResponse) obj, this.deeplinkInput);
    }
}
