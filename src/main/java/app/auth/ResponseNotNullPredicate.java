/*
 * RxJava predicate keeping a WFResponse only if its response field is set; a null WFResponse
 * throws in the check instead of being dropped.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseNotNullPredicate implements io.reactivex.functions.Predicate<Object> {
  @Override
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "response");
    return wFResponse.response != null;
  }

  public static final ResponseNotNullPredicate instance = new ResponseNotNullPredicate();
}
