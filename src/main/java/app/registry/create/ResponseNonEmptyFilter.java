/*
 * Passes only a non-null WFResponse with a non-null body. The legacy create branch uses it before
 * RegistryResultMapper.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

final public class ResponseNonEmptyFilter implements Predicate {

    public static final ResponseNonEmptyFilter INSTANCE = new ResponseNonEmptyFilter();

    @Override
    public final boolean test(Object response) {
        boolean isNonEmpty = false;

        // The null check comes before the cast and the field access.
        if (response != null) {

            if (((WFResponse) response).response != null) {
                isNonEmpty = true;
            }

        }

        return isNonEmpty;
    }

}
