/*
 * RxJava Predicate that keeps a WFResponse only when its response field is non-null; a null or
 * non-WFResponse input throws.
 */
package holiday.mapping;

import com.eldaza.models.responses.WFResponse;

public final class ResponseNotNullPredicate implements io.reactivex.functions.Predicate {
    public static final ResponseNotNullPredicate INSTANCE = new ResponseNotNullPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        return wFResponse.response != null;
    }
}
