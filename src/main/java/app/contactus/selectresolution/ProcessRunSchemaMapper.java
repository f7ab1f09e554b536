/*
 * RxJava map function that casts its input to WFResponse and returns the response field as a
 * WFProcessPortusRunSchema. Input of another type throws ClassCastException, and a null field
 * comes back as null.
 */
package app.contactus.selectresolution;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectresolution.network.response.WFProcessPortusRunSchema;

import io.reactivex.functions.Function;

public final class ProcessRunSchemaMapper implements Function {
    public static final ProcessRunSchemaMapper INSTANCE;
    
    static {
        INSTANCE = new ProcessRunSchemaMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        WFResponse response = (WFResponse) o;
        return (WFProcessPortusRunSchema) response.response;
    }
}
