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

public final class ProductResponseCombiner implements BiFunction {
    public static final ProductResponseCombiner INSTANCE = new ProductResponseCombiner();

    public ProductResponseCombiner() {
    }

    @Override
    public final Object apply(Object o, Object o1) {
        PDPGraphQLProductResponse first = (PDPGraphQLProductResponse) o;
        PDPPhpProductResponse second = (PDPPhpProductResponse) o1;
        // The first argument is kept as the GraphQL side and the second as the PHP side; swapping
        // the sources makes the casts throw ClassCastException.
        return new FetchProductResponse(new ProductWithFallback(first, second));
    }
}
