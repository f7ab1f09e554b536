package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class ValidateAtcMapper implements n<WFResponse, WFValidateATCForGESkuResponse> {
  public static final ValidateAtcMapper INSTANCE = new ValidateAtcMapper();

  @Override
  public final WFValidateATCForGESkuResponse apply(WFResponse response) {
    PdpRepository.PdpCompanion companion = PdpRepository.Companion;
    j.e(response, "response");
    // The cast is unchecked: any other response type throws ClassCastException, and a null wrapped
    // response comes back as null.
    WFValidateATCForGESkuResponse validateResponse = (WFValidateATCForGESkuResponse) response.response;
    return validateResponse;
  }
}
