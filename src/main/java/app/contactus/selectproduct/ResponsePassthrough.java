package app.contactus.selectproduct;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponsePassthrough
    implements Function
{
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ResponsePassthrough instance = new ResponsePassthrough();

    @Override
    public final Object apply(Object obj){
        // Returns the same response after the cast; any other input type throws
        // ClassCastException.
        WFResponse wfresponse = (WFResponse) obj;
        int defaultIndex = SelectProductRepositoryImpl.DEFAULT_INDEX;
        return wfresponse;
    }

}
