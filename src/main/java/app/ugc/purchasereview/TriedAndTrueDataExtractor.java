/*
 * Stateless mapper, shared through INSTANCE, that unwraps a WFResponse and returns its response
 * field as WFTriedAndTrueCustomerData.
 */
package app.ugc.purchasereview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import io.reactivex.functions.Function;

public final class TriedAndTrueDataExtractor implements Function {
  public static final TriedAndTrueDataExtractor INSTANCE = new TriedAndTrueDataExtractor();

  @Override
  public final Object apply(Object value) {
    WFResponse response = (WFResponse) value;
    // A payload of another type throws ClassCastException; null passes through the cast.
    return (WFTriedAndTrueCustomerData) response.response;
  }
}
