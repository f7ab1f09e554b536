/*
 * Tests true for a WFResponse with a payload and false when the payload is null, letting a filter
 * drop empty responses before mapping.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullPredicate implements Predicate {
  public static final ResponseNotNullPredicate INSTANCE = new ResponseNotNullPredicate();

  @Override
  public final boolean test(Object it) {
    WFResponse response = (WFResponse) it;
    return response.response != null;
  }
}
