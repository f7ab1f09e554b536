/*
 * Accepts a WFResponse only when both it and its response field are non-null. This lets
 * RegistryMapper in loadRegistry read the response without a null check.
 */
package app.registry2;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullFilter implements Predicate {
    public static final ResponseNotNullFilter instance = new ResponseNotNullFilter();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        int i = RegistryPresenter.DEFAULT_INDEX;
        return wFResponse != null && wFResponse.response != null;
    }
}
