/*
 * Passes a WFResponse only when it and its body are non-null, so ResponseBodyExtractor in
 * createRegistry never returns null.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseContentFilter implements Predicate {
    public static final ResponseContentFilter INSTANCE = new ResponseContentFilter();

    @Override
    public final boolean test(Object object) {
        WFResponse wFResponse = (WFResponse) object;
        return (wFResponse != null ? wFResponse.response : null) != null;
    }
}
