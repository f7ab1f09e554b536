/*
 * RxJava mapper returning a WFResponse's payload cast to CustomerIdentifiers; a null WFResponse
 * fails the check, and a payload of another type throws ClassCastException.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

import app.network.response.CustomerIdentifiers;

public final class UnwrapPaymentProfile implements io.reactivex.functions.Function<Object, CustomerIdentifiers> {
  @Override
  public final CustomerIdentifiers apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
    return (CustomerIdentifiers) wFResponse.response;
  }

  public static final UnwrapPaymentProfile instance = new UnwrapPaymentProfile();
}
