/*
 * RxJava predicate, shared through one stateless instance, that accepts a WFResponse of WFStartup
 * only when its response field is non-null.
 */
package app.startup2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.startup.WFStartup;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullPredicate implements Predicate<WFResponse<WFStartup>> {
    public static final ResponseNotNullPredicate INSTANCE = new ResponseNotNullPredicate();

    @Override
    public final boolean test(WFResponse<WFStartup> wFResponse) {
        return wFResponse.response != null;
    }
}
