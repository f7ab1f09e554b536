package app.deeplink2;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import l2.b.d0.f;

public final class RouteResultHandler implements f {
    public final DeepLinkRepositoryContract.ResolutionCallback listener;
    public final DeeplinkInput deeplinkInput;

    public RouteResultHandler(DeepLinkRepositoryContract.ResolutionCallback resolutionCallback, DeeplinkInput deeplinkInput) {
        this.listener = resolutionCallback;
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        WFResponse response = (WFResponse) o;
        m.v.c.j.e(this.listener, "$listener");
        m.v.c.j.e(this.deeplinkInput, "$deeplinkInput");
        DeepLinkRepositoryContract.ResolutionCallback resolutionCallback = this.listener;
        Object obj = response.response;
        // The cast assumes the body is a BrowseSimpleResponse; the original input is passed to the
        // listener along with it.
        m.v.c.j.d(obj, "it.response");
        resolutionCallback.onRoutesResolved((BrowseSimpleResponse) obj, this.deeplinkInput);
    }
}
