/*
 * Converts a product GraphQL response into a WFProduct: it reads data.product from the WFResponse
 * and returns the converted product, or null when data or product is absent.
 */
package app.dalrolia;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductMapper implements Function {

    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        WFProduct wfProduct = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                // toWFProduct is invoked on the product with that same product as its argument,
                // and its result is returned as it comes, null included.
                wfProduct = product.toWFProduct(product);
            }
        }
        return wfProduct;
    }
}
