/*
 * Applies the same test as ResponseNotNullFilter, passing a WFResponse only when it and its
 * response are non-null. In addItemToList this keeps a null payload away from FavoritesItemMapper.
 */
package app.registry2;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullPredicate implements Predicate {
    public static final ResponseNotNullPredicate instance = new ResponseNotNullPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        int i = RegistryPresenter.DEFAULT_INDEX;
        return wFResponse != null && wFResponse.response != null;
    }
}
