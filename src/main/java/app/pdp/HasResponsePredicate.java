/*
 * Passes a WFResponse only when its wrapped response is non-null, without looking inside it. A
 * null WFResponse fails the parameter check instead.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasResponsePredicate implements Predicate {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        PdpRepository.Companion pdpCompanion = PdpRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        return response.response != null;
    }
}
