/*
 * Unwraps a WFResponse envelope to its WFTriedAndTrueCustomerData payload, as a stateless RxJava
 * mapping function shared through INSTANCE.
 */
package app.ugc.triedandtrue;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TriedAndTrueCustomerDataMapper implements Function<WFResponse<WFTriedAndTrueCustomerData>, WFTriedAndTrueCustomerData> {
    public static final TriedAndTrueCustomerDataMapper INSTANCE = new TriedAndTrueCustomerDataMapper();

    @Override
    public final WFTriedAndTrueCustomerData apply(WFResponse<WFTriedAndTrueCustomerData> response) {
        TriedAndTrueDataInteractor.Companion companion = TriedAndTrueDataInteractor.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The payload field is returned as is, so a null payload passes through while a null
        // response throws above.
        return response.response;
    }
}
