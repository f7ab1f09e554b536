/*
 * Keeps a WFResponse only when its payload is non-null. A null WFResponse throws
 * NullPointerException rather than returning false.
 */
package app.browse.filter.repository;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class HasResponsePredicate implements Predicate {
  public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

  @Override
  public final boolean test(Object it) {
    WFResponse response = (WFResponse) it;
    return response.response != null;
  }
}
