package app.registry2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import io.reactivex.functions.Function;

public final class RegistryMapper implements Function {
    public static final RegistryMapper instance = new RegistryMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        int i = RegistryPresenter.DEFAULT_INDEX;
        // Only the first registry of the registry connection is used. At least one is expected,
        // and any further ones are dropped.
        return (Registry) ((RegistryGraphQLResponse) wFResponse.response).data.registryConnection.getRegistries().get(0);
    }
}
