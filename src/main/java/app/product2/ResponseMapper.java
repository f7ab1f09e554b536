/*
 * Unwraps a WFResponse into its inner payload cast to BrowseSimpleResponse, for an RxJava map
 * step; other payload types throw ClassCastException.
 */
package app.product2;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
  public static final ResponseMapper INSTANCE = new ResponseMapper();

  @Override
  public final Object apply(Object obj) {
    WFResponse response = (WFResponse) obj;
    return (BrowseSimpleResponse) response.response;
  }
}
