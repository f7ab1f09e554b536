/*
 * Passes only non-null WFResponse values whose response field is set, so empty recently viewed
 * replies are dropped before they are mapped.
 */
package app.recentlyviewed;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class HasResponsePredicate implements Predicate<Object> {

    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public final boolean test(Object obj) {
        return obj != null && ((WFResponse) obj).response != null;
    }
}
