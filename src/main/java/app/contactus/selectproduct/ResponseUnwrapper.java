package app.contactus.selectproduct;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseUnwrapper
    implements Function
{
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ResponseUnwrapper instance = new ResponseUnwrapper();

    @Override
    public final Object apply(Object obj){
        // Returns the same response after the cast; any other input type throws
        // ClassCastException.
        WFResponse wfresponse = (WFResponse) obj;
        int defaultIndex = SelectProductRepositoryImpl.DEFAULT_INDEX;
        return wfresponse;
    }

}
