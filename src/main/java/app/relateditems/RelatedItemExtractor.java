/*
 * Stateless RxJava mapping function that unwraps a browse response from its WFResponse envelope;
 * one shared INSTANCE serves every caller.
 */
package app.relateditems;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedItemExtractor implements Function<WFResponse<BrowseSimpleResponse>, BrowseSimpleResponse> {
    public static final RelatedItemExtractor INSTANCE = new RelatedItemExtractor();

    @Override // l2.b.d0.Function
    public final BrowseSimpleResponse apply(WFResponse<BrowseSimpleResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The inner response is returned as is, with no null check, unlike the inventory
        // extractor.
        return (BrowseSimpleResponse) wFResponse.response;
    }
}
