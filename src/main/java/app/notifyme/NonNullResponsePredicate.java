/*
 * RxJava filter that passes a WFResponse only when both the wrapper and its response payload are
 * present.
 */
package app.notifyme;

import com.eldaza.models.responses.WFResponse;

public final class NonNullResponsePredicate implements io.reactivex.functions.Predicate<WFResponse<?>> {
  public static final NonNullResponsePredicate INSTANCE = new NonNullResponsePredicate();

  
  @Override
  public final boolean test(WFResponse<?> it) {
    // The left check short-circuits, so a null wrapper returns false instead of throwing on the
    // field read.
    return (it != null) && (it.response != null);
  }
}
