/*
 * Returns the payload of a WFResponse cast to WFRefineAttributes. A null payload is returned as
 * null, and a payload of another type throws ClassCastException.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFRefineAttributes;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class RefineAttributesMapper implements Function {
  public static final RefineAttributesMapper INSTANCE = new RefineAttributesMapper();

  @Override
  public final Object apply(Object it) {
    WFResponse response = (WFResponse) it;
    return (WFRefineAttributes) response.response;
  }
}
