/*
 * Stateless filter passing only WFResponse values whose payload is non-null; a null WFResponse
 * itself throws NullPointerException.
 */
package app.registry.cyrotro.items;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class CyroTroListNonNullPredicate implements Predicate {
    public static final CyroTroListNonNullPredicate INSTANCE = new CyroTroListNonNullPredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        return response.response != null;
    }
}
