/*
 * Passes only a non-null WFResponse with a non-null body. In fetchAddresses a dropped response
 * leaves toList with an empty list, so the interactor still receives empty addresses.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

final public class ResponsePayloadFilter implements Predicate {

    public static final ResponsePayloadFilter INSTANCE = new ResponsePayloadFilter();

    @Override
    public final boolean test(Object object) {
        boolean isValid = false;

        if (object != null) {
            if (((WFResponse) object).response != null) {
                isValid = true;
            }
        }

        return isValid;
    }

}
