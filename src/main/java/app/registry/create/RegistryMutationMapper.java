/*
 * Pulls the RegistryDetails out of a GraphQL create response for createRegistryByToggle. The casts
 * throw on an unexpected type, and the chain needs data and registryMutation to be non-null.
 */
package app.registry.create;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.create.network.response.RegistryCreationGraphQLResponse;

import io.reactivex.functions.Function;

final public class RegistryMutationMapper implements Function {

    public static final RegistryMutationMapper INSTANCE = new RegistryMutationMapper();

    @Override
    public final Object apply(Object response) {
        return RegistryCreationGraphQLResponse.class.cast(WFResponse.class.cast(response).response).data.registryMutation.getRegistryDetails();
    }

}
