package app.cyletra.review;

import com.eldaza.models.responses.WFResponse;

import app.shop.cyletra.application.review.api.response.CyletraSummaryResponse;

public final class ResponseToSummaryMapper implements io.reactivex.functions.Function {
    public static final ResponseToSummaryMapper INSTANCE = new ResponseToSummaryMapper();

    /**
     * Unlike a plain cast, a null response field here throws NullPointerException from getSummary.
     */
    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        return ((CyletraSummaryResponse) wFResponse.response).getSummary();
    }
}
