/*
 * Casts a network response's payload to ProductPageData; it runs after HasResponsePredicate, so
 * the payload is never null here, but a different type throws ClassCastException.
 */
package app.recentlyviewed;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.ProductPageData;
import io.reactivex.functions.Function;

public final class ResponseExtractor implements Function<Object, ProductPageData> {

    public static final ResponseExtractor INSTANCE = new ResponseExtractor();

    @Override
    public final ProductPageData apply(Object obj) {
        return (ProductPageData) ((WFResponse) obj).response;
    }
}
