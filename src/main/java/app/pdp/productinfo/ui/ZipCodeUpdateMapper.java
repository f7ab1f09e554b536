/*
 * Builds the UI-facing zip-code update result from the service response and the zip code captured
 * at construction.
 */
package app.pdp.productinfo.ui;

import pdp.model.PDPProductInfoUpdateZipCodeResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an update-zip-code response to PDPProductInfoUpdateZipCodeResponse, always keeping the zip code the user
 * entered.
 */
public final class ZipCodeUpdateMapper implements Function<Object, PDPProductInfoUpdateZipCodeResponse> {
  public final String enteredZipCode;

  @Override
  public final PDPProductInfoUpdateZipCodeResponse apply(Object object) {
    String str = this.enteredZipCode;
    WFUpdateZipCodeResponse wFUpdateZipCodeResponse = (WFUpdateZipCodeResponse) object;
    // A null captured zip code throws here, on every call.
    Intrinsics.checkNotNullParameter(str, "$enteredZipCode");
    // Message, status and success each become null when the response is null, so a missing
    // response still gives a result holding only the zip code. isSuccess is boxed with
    // Boolean.valueOf so the field can be null.
    return new PDPProductInfoUpdateZipCodeResponse(str, wFUpdateZipCodeResponse == null ? null : wFUpdateZipCodeResponse.getMessage(), wFUpdateZipCodeResponse == null ? null : wFUpdateZipCodeResponse.getStatus(), wFUpdateZipCodeResponse == null ? null : Boolean.valueOf(wFUpdateZipCodeResponse.isSuccess()));
  }

  public ZipCodeUpdateMapper(String str) {
    this.enteredZipCode = str;
  }
}
