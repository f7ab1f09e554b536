package app.pdp.productinfo.ui;

import pdp.model.UpdateZipCodeResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import l2.b.d0.n;
import m.v.c.j;

/**
 * Maps an update-zip-code response to UpdateZipCodeResponse, always keeping the zip code the user
 * entered.
 */
public final class ZipCodeUpdateMapper implements n {
  public final String enteredZipCode;

  @Override
  public final Object apply(Object object) {
    String str = this.enteredZipCode;
    WFUpdateZipCodeResponse wFUpdateZipCodeResponse = (WFUpdateZipCodeResponse) object;
    j.e(str, "$enteredZipCode");
    // A null response still yields a result: message, status and success are then null.
    return new UpdateZipCodeResponse(str, wFUpdateZipCodeResponse == null ? null : wFUpdateZipCodeResponse.getMessage(), wFUpdateZipCodeResponse == null ? null : wFUpdateZipCodeResponse.getStatus(), wFUpdateZipCodeResponse == null ? null : Boolean.valueOf(wFUpdateZipCodeResponse.isSuccess()));
  }

  public ZipCodeUpdateMapper(String str) {
    this.enteredZipCode = str;
  }
}
