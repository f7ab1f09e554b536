package app.addressbook.rx;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts only WFResponse inputs whose response body is non-null.
 */
public final class ResponseBodyPresentPredicate implements Predicate {
    public static final ResponseBodyPresentPredicate INSTANCE = new ResponseBodyPresentPredicate();

    @Override
    public final boolean test(Object Predicate) {
        WFResponse wFResponse = (WFResponse) Predicate;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        return wFResponse.response != null;
    }
}
