/*
 * RxJava filter passing a WFResponse only when its response is non-null; a null WFResponse throws
 * rather than returning false.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseNotNullFilter implements io.reactivex.functions.Predicate<Object> {
  @Override
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
    return wFResponse.response != null;
  }

  public static final ResponseNotNullFilter instance = new ResponseNotNullFilter();
}
