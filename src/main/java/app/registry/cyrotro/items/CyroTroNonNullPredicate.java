/*
 * Passes a WFResponse only when its payload field is non-null. The singleton INSTANCE holds no
 * state and can be shared across streams.
 */
package app.registry.cyrotro.items;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class CyroTroNonNullPredicate implements Predicate {
    public static final CyroTroNonNullPredicate INSTANCE = new CyroTroNonNullPredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        return response.response != null;
    }
}
