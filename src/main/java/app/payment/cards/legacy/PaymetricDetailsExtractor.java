/*
 * Unwraps a response envelope for use as an RxJava map step, returning the authentication details
 * held in its response field. A single shared instance serves every call.
 */
package app.payment.cards.legacy;

import com.eldaza.models.responses.WFPaymetricAuthenticationDetails;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymetricDetailsExtractor implements Function<WFResponse<WFPaymetricAuthenticationDetails>, WFPaymetricAuthenticationDetails> {
    public static final PaymetricDetailsExtractor INSTANCE = new PaymetricDetailsExtractor();

    @Override // io.reactivex.functions.Function
    public final WFPaymetricAuthenticationDetails apply(WFResponse<WFPaymetricAuthenticationDetails> wFResponse) {
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // The inner field is returned as is, with no check of its own.
        return wFResponse.response;
    }
}
