/*
 * Returns the payload of a recently viewed response; in the repository pipeline it runs after the
 * null check, so it only passes on non-null payloads.
 */
package pdp.recentlyviewed;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import app.catalog.models.ProductPageData;

/**
 * Extracts the payload from the response.
 */
public final class ResponseExtractor implements Function<WFResponse<ProductPageData>, ProductPageData> {

    public static final ResponseExtractor INSTANCE = new ResponseExtractor();

    @Override
    public ProductPageData apply(WFResponse<ProductPageData> productPageDataWFResponse) {
        return productPageDataWFResponse.response;
    }
}
