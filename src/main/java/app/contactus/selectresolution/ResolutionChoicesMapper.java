/*
 * RxJava map function that casts its input to WFResponse and returns the response field as a
 * WFPortusResolutionChoicesSchema. Input of another type throws ClassCastException, and a null
 * field comes back as null.
 */
package app.contactus.selectresolution;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFPortusResolutionChoicesSchema;

import io.reactivex.functions.Function;

public final class ResolutionChoicesMapper implements Function {
    public static final ResolutionChoicesMapper INSTANCE;
    
    static {
        INSTANCE = new ResolutionChoicesMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        WFResponse response = (WFResponse) o;
        return (WFPortusResolutionChoicesSchema) response.response;
    }
}
