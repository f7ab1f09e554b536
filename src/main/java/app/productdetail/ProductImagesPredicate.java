/*
 * Filter that passes only a WFResponse whose GraphQL payload has non-null data, product and
 * images. The checks run left to right, so each cast and dereference happens only after the
 * previous link proved non-null. Rejected items are dropped, which lets ProductImagesMapper
 * dereference the chain without null checks.
 */
package app.productdetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class ProductImagesPredicate implements Predicate {

    public static final ProductImagesPredicate INSTANCE = new ProductImagesPredicate();

    @Override
    public boolean test(Object object) {
        return object != null && ((WFResponse) object).response != null
                && ((GraphQLResponse) ((WFResponse) object).response).data != null
                && ((GraphQLResponse) ((WFResponse) object).response).data.product != null
                && ((GraphQLResponse) ((WFResponse) object).response).data.product.images != null;
    }
}
