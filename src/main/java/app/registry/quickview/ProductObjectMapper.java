/*
 * RxJava mapper that casts a WFResponse body to WFProductDetailViewSchema and returns its
 * productObject. A body of another type throws ClassCastException, and a null body throws
 * NullPointerException on the field read.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ProductObjectMapper implements Function {
  public static final ProductObjectMapper INSTANCE = new ProductObjectMapper();

  public ProductObjectMapper() {
  }

  @Override
  public final Object apply(Object value) {
    WFResponse response = (WFResponse) value;
    int i = QuickViewDataFetcher.UNSET;
    Object body = response.response;
    return ((WFProductDetailViewSchema) body).productObject;
  }
}
