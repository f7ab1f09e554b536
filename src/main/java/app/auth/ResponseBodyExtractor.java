/*
 * Function that returns the SmsEnrollmentResponse stored in a WFResponse, shared through a
 * stateless INSTANCE.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyExtractor implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final ResponseBodyExtractor INSTANCE = new ResponseBodyExtractor();

    /**
     * A null wrapper throws. A null payload comes back as null, which RxJava 2 map does not
     * accept.
     */
    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }
}
