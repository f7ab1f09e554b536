/*
 * RxJava mapper that returns a WFResponse body cast to DeleteItemResponse. A null body passes
 * through as null, and a body of another type throws ClassCastException.
 */
package app.registry.quickview;

import app.catalog.models.DeleteItemResponse;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseCastMapper implements Function {
  public static final ResponseCastMapper INSTANCE = new ResponseCastMapper();

  public ResponseCastMapper() {
  }

  @Override
  public final Object apply(Object value) {
    WFResponse response = (WFResponse) value;
    int i = QuickViewDataFetcher.UNSET;
    Object body = response.response;
    return (DeleteItemResponse) body;
  }
}
