/*
 * Casts a response's inner payload to a zip code update response through one shared stateless
 * instance, with no checks on its content.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateZipCodeMapper implements Function<WFResponse, WFUpdateZipCodeResponse> {
  public static final UpdateZipCodeMapper INSTANCE = new UpdateZipCodeMapper();

  @Override
  public final WFUpdateZipCodeResponse apply(WFResponse response) {
    PdpRepository.Companion companion = PdpRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    // A null payload is returned as null, and a payload of any other type fails this cast.
    WFUpdateZipCodeResponse zipCodeResponse = (WFUpdateZipCodeResponse) response.response;
    return zipCodeResponse;
  }
}
