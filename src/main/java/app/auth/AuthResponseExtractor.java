/*
 * Unwraps the SmsEnrollmentResponse payload from a WFResponse for RxJava chains, through one
 * shared stateless INSTANCE.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseExtractor implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final AuthResponseExtractor INSTANCE = new AuthResponseExtractor();

    /**
     * Throws if the wrapper is null, but a null response field is returned as is, and an RxJava 2
     * map step fails when its function returns null.
     */
    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response;
    }
}
