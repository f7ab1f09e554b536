package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class UpdateZipCodeMapper implements n<WFResponse, WFUpdateZipCodeResponse> {
  public static final UpdateZipCodeMapper INSTANCE = new UpdateZipCodeMapper();

  @Override
  public final WFUpdateZipCodeResponse apply(WFResponse response) {
    PdpRepository.PdpCompanion companion = PdpRepository.Companion;
    j.e(response, "response");
    // The cast is unchecked: any other response type throws ClassCastException, and a null wrapped
    // response comes back as null.
    WFUpdateZipCodeResponse zipCodeResponse = (WFUpdateZipCodeResponse) response.response;
    return zipCodeResponse;
  }
}
