/*
 * RxJava mapper that casts a WFResponse body to GraphQLResponse and returns data.product.images. A
 * null body, data or product throws, so items must first pass a check like
 * ProductImagesPresenceFilter.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class ProductImagesMapper implements Function {
  public static final ProductImagesMapper INSTANCE = new ProductImagesMapper();

  public ProductImagesMapper() {
  }

  @Override
  public final Object apply(Object value) {
    WFResponse response = (WFResponse) value;
    int i = QuickViewDataFetcher.UNSET;
    Object body = response.response;
    return ((GraphQLResponse) body).data.product.images;
  }
}
