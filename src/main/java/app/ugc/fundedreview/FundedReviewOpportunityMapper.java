/*
 * Unwraps the payload of a WFResponse as a WFFundedReviewOpportunity, using one shared instance.
 */
package app.ugc.fundedreview;

import com.eldaza.models.responses.WFFundedReviewOpportunity;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FundedReviewOpportunityMapper implements Function {
    public static final FundedReviewOpportunityMapper INSTANCE = new FundedReviewOpportunityMapper();

    @Override
    public final Object apply(Object object) {
        WFResponse wFResponse = (WFResponse) object;
        FundedReviewNetworkManager.Companion companion = FundedReviewNetworkManager.Companion;
        // Throws if the wrapper is null, while a null payload is returned as null.
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // The cast throws a ClassCastException if the payload is of any other type.
        return (WFFundedReviewOpportunity) wFResponse.response;
    }
}
