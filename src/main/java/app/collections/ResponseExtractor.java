/*
 * Maps a WFResponse to its payload, typed as a BrowseSimpleResponse.
 */
package app.collections;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseExtractor
implements Function {
    public static final ResponseExtractor INSTANCE = new ResponseExtractor();

    @Override
    public final Object apply(Object object) {
        WFResponse response = (WFResponse) object;
        CollectionsRepository.Companion companion = CollectionsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // Any other payload type throws ClassCastException at this cast. A null payload passes the
        // cast and is returned as null.
        return (BrowseSimpleResponse) response.response;
    }
}
