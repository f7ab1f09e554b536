/*
 * RxJava combiner that merges a GraphQL product response and a PHP product response into one
 * FetchProductResponse through ProductWithFallback.
 */
package app.pdp.sections;

import app.product.model.FetchProductResponse;
import app.product.model.PDPGraphQLProductResponse;
import app.product.model.PDPPhpProductResponse;
import app.product.model.ProductWithFallback;

import io.reactivex.functions.BiFunction;

public final class ProductPairCombiner implements BiFunction {
    public static final ProductPairCombiner INSTANCE = new ProductPairCombiner();

    public ProductPairCombiner() {
    }

    @Override
    public final Object apply(Object o, Object o1) {
        PDPGraphQLProductResponse first = (PDPGraphQLProductResponse) o;
        PDPPhpProductResponse second = (PDPPhpProductResponse) o1;
        // Argument order matters: the first value must be the GraphQL response and the second the
        // PHP one, or the casts throw ClassCastException.
        return new FetchProductResponse(new ProductWithFallback(first, second));
    }
}
