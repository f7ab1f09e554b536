/*
 * Stateless Rx mapping step that unwraps a WFResponse's response field as a
 * CyletraSubmitApplicationResponse; other payload types throw ClassCastException, while null
 * passes the cast.
 */
package app.cyletra.review;

import com.eldaza.models.responses.WFResponse;

import cyletra.response.CyletraSubmitApplicationResponse;

public final class ResponseToDetailsMapper implements io.reactivex.functions.Function {
    public static final ResponseToDetailsMapper INSTANCE = new ResponseToDetailsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        return (CyletraSubmitApplicationResponse) wFResponse.response;
    }
}
