/*
 * Maps an SMS enrollment reply wrapper to its inner response inside an RxJava chain, using one
 * shared stateless instance.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

import app.network.response.SmsEnrollmentResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyExtractor2 implements Function<WFResponse<SmsEnrollmentResponse>, SmsEnrollmentResponse> {
    public static final ResponseBodyExtractor2 INSTANCE = new ResponseBodyExtractor2();

    @Override
    public final SmsEnrollmentResponse apply(WFResponse<SmsEnrollmentResponse> it) {
        // A null wrapper throws here, but a null inner response passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.response;
    }
}
