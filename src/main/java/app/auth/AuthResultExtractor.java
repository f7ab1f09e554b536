/*
 * RxJava Function that pulls the SmsEnrollmentResponse out of a WFResponse; the single INSTANCE
 * holds no state and can be reused across streams.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResultExtractor implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final AuthResultExtractor INSTANCE = new AuthResultExtractor();

    /**
     * The local copy only feeds the null check. A non-null wrapper with a null response returns
     * null, which RxJava 2 map rejects with an error.
     */
    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> wFResponse) {
        WFResponse<SmsEnrollmentResponse> wFResponse2 = wFResponse;
        Intrinsics.checkNotNullParameter(wFResponse2, "it");
        return wFResponse2.response;
    }
}
