/*
 * A stateless RxJava mapper, shared through INSTANCE, that unwraps a WFResponse into its payload
 * cast to WFValidateATCForGESkuResponse. A null item throws. Placing ResponseNonNullFilter before
 * it keeps out both null items and null payloads.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;

import io.reactivex.functions.Function;

public final class ValidateAtcResponseMapper implements Function<Object, WFValidateATCForGESkuResponse> {
    public static final ValidateAtcResponseMapper INSTANCE = new ValidateAtcResponseMapper();

    @Override
    public final WFValidateATCForGESkuResponse apply(Object o) {
        WFResponse it = (WFResponse) o;
        int i = AddToCartRemoteDataSource.DEFAULT_ZERO;
        return (WFValidateATCForGESkuResponse) it.response;
    }
}
