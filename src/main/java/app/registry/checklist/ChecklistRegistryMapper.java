/*
 * Takes a WFResponse, treats its payload as a RegistryGraphQLResponse, and walks down through
 * data, the registry connection and its registry list to return the first registry. If any of
 * these steps is null, or the list is empty, the result is null.
 */
package app.registry.checklist;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;
import com.eldaza.registry.network.response.Registry;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * A singleton Function implementation that will unwrap WFResponse and map it to the first Registry
 * of the GraphQL response, or null where it has none.
 */
public final class ChecklistRegistryMapper implements Function {
    public static final ChecklistRegistryMapper INSTANCE = new ChecklistRegistryMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        RegistryChecklistPresenter.Companion companion = RegistryChecklistPresenter.Companion;
        // Throws before the payload is read if the response is null, so a null input never reaches
        // the cast on the next line.
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        RegistryGraphQLResponse.Data data = ((RegistryGraphQLResponse) wFResponse.response).data;
        Registry registry = null;
        // Each level is checked for null before it is read, so a partial GraphQL payload gives
        // null instead of an exception.
        if (data != null) {
            RegistryGraphQLResponse.RegistryConnection registries = data.registryConnection;
            if (registries != null) {
                ArrayList<Registry> list = registries.getRegistries();
                if (list != null && !list.isEmpty()) {
                    // Only index 0 is used, so for a list of three registries the other two are
                    // ignored.
                    registry = list.get(0);
                }
            }
        }
        return registry;
    }
}
