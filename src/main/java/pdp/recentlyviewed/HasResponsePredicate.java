/*
 * Rejects recently viewed responses whose payload field is null, so the later extraction step in
 * the request pipeline only sees responses that carry a payload.
 */
package pdp.recentlyviewed;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

import app.catalog.models.ProductPageData;

/**
 * Accepts only responses that carry a payload.
 */
public final class HasResponsePredicate implements Predicate<WFResponse<ProductPageData>> {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public boolean test(WFResponse<ProductPageData> productPageDataWFResponse) {
        return productPageDataWFResponse.response != null;
    }
}
