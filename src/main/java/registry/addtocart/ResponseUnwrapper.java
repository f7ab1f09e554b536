package registry.addtocart;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.BrowseSimpleResponse;

import io.reactivex.functions.Function;

/**
 * A singleton Function implementation that will unwrap the BrowseSimpleResponse
 * from the encapsulating WFResponse.
 */
public final class ResponseUnwrapper implements Function<WFResponse, BrowseSimpleResponse> {
    /**
     * Shared by every caller; the class keeps no state.
     */
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    @Override // io.reactivex.functions.Function
    public final BrowseSimpleResponse apply(WFResponse obj) {
        // A null WFResponse gives null, which RxJava 2 turns into an error on the subscriber.
        WFResponse wFResponse = (WFResponse) obj;
        if (wFResponse != null) {
            return (BrowseSimpleResponse) wFResponse.response;
        }
        return null;
    }
}
