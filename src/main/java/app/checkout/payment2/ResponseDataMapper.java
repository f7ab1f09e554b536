/*
 * Takes the checkout status payload out of its response wrapper, for use as an RxJava map step.
 */
package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDataMapper implements Function<WFResponse<CheckoutStatus>, CheckoutStatus> {
  public static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

  @Override
  public final CheckoutStatus apply(WFResponse<CheckoutStatus> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    // The cast only narrows the static type; a null payload is returned as null.
    return (CheckoutStatus) wFResponse.response;
  }
}
