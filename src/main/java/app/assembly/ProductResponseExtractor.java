/*
 * Maps a wrapped GraphQL response to the product model: casts the input to WFResponse, reads its
 * GraphQLResponse data, and converts data.product via toWFProduct, returning null when data or
 * product is missing; INSTANCE is the shared RxJava function.
 */
package app.assembly;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;

public final class ProductResponseExtractor implements Function {
    public static final ProductResponseExtractor INSTANCE = new ProductResponseExtractor();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Any other input type throws ClassCastException; a null input passes the cast but throws
        // NullPointerException on the field read.
        WFResponse wFResponse = (WFResponse) obj;
        GraphQLResponseData data = ((GraphQLResponse) wFResponse.response).data;
        GraphQLProductResponse product = data != null ? data.product : null;
        if (product != null) {
            return product.toWFProduct(product);
        }
        return null;
    }
}
