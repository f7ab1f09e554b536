/*
 * Extracts a WFResponse payload as a String; any other non-null payload type fails the cast with
 * ClassCastException.
 */
package app.registry.cyrotro.allitems;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseStringMapper implements Function {
    public static final ResponseStringMapper INSTANCE = new ResponseStringMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        return (String) response.response;
    }
}
