/*
 * Extracts the SmsEnrollmentResponse carried by a WFResponse, exposed as a reusable stateless
 * RxJava Function.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResultMapper implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final AuthResultMapper INSTANCE = new AuthResultMapper();

    /**
     * Only the wrapper is null-checked; a null payload comes back as null.
     */
    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
