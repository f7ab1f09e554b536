/*
 * Unwraps the legacy create response to its Registry through the RegistryWrapper body; a body of
 * any other type throws ClassCastException.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;

import d.a.registry.items.model.RegistryWrapper;
import io.reactivex.functions.Function;

final public class RegistryResultMapper implements Function {

    public static final RegistryResultMapper INSTANCE = new RegistryResultMapper();

    @Override
    public final Object apply(Object response) {
        return RegistryWrapper.class.cast(WFResponse.class.cast(response).response).getRegistry();
    }

}
