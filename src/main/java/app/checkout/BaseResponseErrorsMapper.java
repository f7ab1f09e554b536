/*
 * Stateless RxJava mapper that unwraps the BaseResponseWithErrors payload from its WFResponse
 * envelope, with one shared INSTANCE serving every stream.
 */
package app.checkout;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponseErrorsMapper implements Function<WFResponse<BaseResponseWithErrors>, BaseResponseWithErrors> {
    /**
     * Holds no state, so the single instance can be reused by any number of streams.
     */
    public static final BaseResponseErrorsMapper INSTANCE = new BaseResponseErrorsMapper();

    @Override
    public final BaseResponseWithErrors apply(WFResponse<BaseResponseWithErrors> wFResponse) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // Only the envelope is null-checked, and the payload field is returned without any check
        // of its own.
        return wFResponse.response;
    }
}
