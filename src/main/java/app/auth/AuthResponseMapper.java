/*
 * Maps a WFResponse to its SmsEnrollmentResponse payload for RxJava chains, with one reusable
 * stateless INSTANCE.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResponseMapper implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final AuthResponseMapper INSTANCE = new AuthResponseMapper();

    /**
     * Only the wrapper is checked for null; its response field passes through unchecked, so an
     * empty wrapper yields null.
     */
    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
