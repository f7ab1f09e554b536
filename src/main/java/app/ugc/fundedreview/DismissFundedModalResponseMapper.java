/*
 * Unwraps the payload of a WFResponse as a DismissFundedModalResponse, using one shared instance.
 */
package app.ugc.fundedreview;

import com.eldaza.models.responses.DismissFundedModalResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DismissFundedModalResponseMapper implements Function {
    public static final DismissFundedModalResponseMapper INSTANCE = new DismissFundedModalResponseMapper();

    @Override
    public final Object apply(Object object) {
        WFResponse wFResponse = (WFResponse) object;
        FundedReviewNetworkManager.Companion companion = FundedReviewNetworkManager.Companion;
        // Throws if the wrapper itself is null; a null payload passes the cast below and is
        // returned as null.
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // Throws a ClassCastException if the payload is another type.
        return (DismissFundedModalResponse) wFResponse.response;
    }
}
