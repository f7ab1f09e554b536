/*
 * Unwraps the SendPasswordResponse payload of a WFResponse for RxJava chains; INSTANCE carries no
 * state.
 */
package app.auth;

import com.eldaza.customer.network.response.SendPasswordResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SendPasswordExtractor implements Function<WFResponse<SendPasswordResponse>, SendPasswordResponse> {
    public static final SendPasswordExtractor INSTANCE = new SendPasswordExtractor();

    /**
     * Only the wrapper is checked. A null response field is returned as null, and an RxJava 2 map
     * step fails on it.
     */
    @Override
    public final SendPasswordResponse apply(WFResponse<SendPasswordResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
