package app.ugc.triedandtrue;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import io.reactivex.functions.Function;

import m.v.c.j;

/**
 * Stateless, so the single shared INSTANCE can serve every stream.
 */
public final class TriedAndTrueCustomerDataMapper implements Function<Object, Object> {
    public static final TriedAndTrueCustomerDataMapper INSTANCE = new TriedAndTrueCustomerDataMapper();

    @Override
    public final Object apply(Object o) {
        // Assumes every upstream item is a WFResponse; anything else throws ClassCastException.
        WFResponse response = (WFResponse) o;
        TriedAndTrueDataInteractor.Companion companion = TriedAndTrueDataInteractor.Companion;
        j.e(response, "response");
        // A payload of another type throws ClassCastException; RxJava also rejects a null result.
        return (WFTriedAndTrueCustomerData) response.response;
    }
}
