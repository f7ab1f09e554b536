/*
 * RxJava identity mapping for customer order product responses: apply returns its argument as is,
 * so the stream passes through unchanged.
 */
package app.contactus.selectproduct;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.CustomerOrderProductsResponse;

import io.reactivex.functions.Function;

public final class ResponseUnwrapper
    implements Function<WFResponse<CustomerOrderProductsResponse>, WFResponse<CustomerOrderProductsResponse>>
{
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ResponseUnwrapper instance = new ResponseUnwrapper();

    @Override
    public final WFResponse<CustomerOrderProductsResponse> apply(WFResponse<CustomerOrderProductsResponse> obj){
        // Returns the same response.
        WFResponse<CustomerOrderProductsResponse> wfresponse = obj;
        int defaultIndex = SelectProductRepositoryImpl.DEFAULT_INDEX;
        return wfresponse;
    }

}
