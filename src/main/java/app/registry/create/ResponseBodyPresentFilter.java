/*
 * Passes a WFResponse only when it and its body are non-null, which guards the GraphQL branch
 * before RegistryMutationMapper reads the body.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

final public class ResponseBodyPresentFilter implements Predicate {

    public static final ResponseBodyPresentFilter INSTANCE = new ResponseBodyPresentFilter();

    @Override
    public final boolean test(Object object) {
        WFResponse response = (WFResponse) object;
        return response != null && response.response != null;
    }

}
