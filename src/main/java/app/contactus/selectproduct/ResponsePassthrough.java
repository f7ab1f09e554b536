/*
 * RxJava identity mapping for additional customer order product responses: apply hands back the
 * same response object it receives, so it can sit in a map step without altering the stream.
 */
package app.contactus.selectproduct;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.AdditionalCustomerOrderProductsResponse;

import io.reactivex.functions.Function;

public final class ResponsePassthrough
    implements Function<WFResponse<AdditionalCustomerOrderProductsResponse>, WFResponse<AdditionalCustomerOrderProductsResponse>>
{
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ResponsePassthrough instance = new ResponsePassthrough();

    @Override
    public final WFResponse<AdditionalCustomerOrderProductsResponse> apply(WFResponse<AdditionalCustomerOrderProductsResponse> obj){
        // Returns the same response.
        WFResponse<AdditionalCustomerOrderProductsResponse> wfresponse = obj;
        int defaultIndex = SelectProductRepositoryImpl.DEFAULT_INDEX;
        return wfresponse;
    }

}
