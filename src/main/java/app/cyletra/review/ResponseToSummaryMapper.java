package app.cyletra.review;

import com.eldaza.models.responses.WFResponse;

import cyletra.response.SummaryResponse;

public final class ResponseToSummaryMapper implements io.reactivex.functions.Function {
    public static final ResponseToSummaryMapper INSTANCE = new ResponseToSummaryMapper();

    /**
     * Unlike a plain cast, a null response field here throws NullPointerException from getUrl.
     */
    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        return ((SummaryResponse) wFResponse.response).getUrl();
    }
}
