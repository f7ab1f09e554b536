/*
 * Unwraps the OneTapPasswordResponse from a WFResponse for RxJava map steps, via one stateless
 * shared INSTANCE.
 */
package app.auth;

import com.eldaza.customer.network.response.OneTapPasswordResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OneTapPasswordExtractor implements Function<WFResponse<OneTapPasswordResponse>, OneTapPasswordResponse> {
    public static final OneTapPasswordExtractor INSTANCE = new OneTapPasswordExtractor();

    /**
     * A null wrapper throws. A null response field is returned as null, which RxJava 2 map turns
     * into an error.
     */
    @Override
    public final OneTapPasswordResponse apply(WFResponse<OneTapPasswordResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
