/*
 * Stateless RxJava mapping function that unwraps a WFResponse and casts its payload to
 * WFProductDetailViewSchema; a payload of another type throws ClassCastException.
 */
package app.productdetail;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class DetailViewSchemaExtractor implements Function {

    public static final DetailViewSchemaExtractor INSTANCE = new DetailViewSchemaExtractor();

    @Override
    public Object apply(Object responseWrapper) {
        return (WFProductDetailViewSchema) ((WFResponse) responseWrapper).response;
    }
}
