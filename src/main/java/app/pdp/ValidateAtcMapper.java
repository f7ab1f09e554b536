/*
 * Casts a response's inner payload to an add-to-cart validation response through one shared
 * stateless instance, with no checks on its content.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateAtcMapper implements Function<WFResponse, WFValidateATCForGESkuResponse> {
  public static final ValidateAtcMapper INSTANCE = new ValidateAtcMapper();

  @Override
  public final WFValidateATCForGESkuResponse apply(WFResponse response) {
    PdpRepository.Companion companion = PdpRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    // A null payload is returned as null; a payload of another type fails this cast instead of
    // being converted.
    WFValidateATCForGESkuResponse validateResponse = (WFValidateATCForGESkuResponse) response.response;
    return validateResponse;
  }
}
