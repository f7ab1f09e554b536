package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class ResponseDataMapper implements n<WFResponse<CheckoutStatus>, CheckoutStatus> {
  public static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

  @Override
  public final CheckoutStatus apply(WFResponse<CheckoutStatus> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    j.e(wFResponse, "it");
    // Unwraps the payload; a null payload comes out as null.
    return (CheckoutStatus) wFResponse.response;
  }
}
