/*
 * RxJava predicate that accepts a WFResponse only when its body, the GraphQL data, the product and
 * the images are all non-null. This is the same chain that ProductImagesMapper dereferences.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Predicate;

public final class ProductImagesPresenceFilter implements Predicate {
  public static final ProductImagesPresenceFilter INSTANCE = new ProductImagesPresenceFilter();

  public ProductImagesPresenceFilter() {
  }

  @Override
  public final boolean test(Object value) {
    WFResponse response = (WFResponse) value;
    int i = QuickViewDataFetcher.UNSET;
    Object body = response.response;
    // The checks run left to right and stop at the first null, so each cast and field read only
    // happens on a non-null object. A null WFResponse itself throws at the read above.
    return (body == null || ((GraphQLResponse) body).data == null
            || ((GraphQLResponse) body).data.product == null
            || ((GraphQLResponse) body).data.product.images == null) ? false : true;
  }
}
