/*
 * Extracts the first registry from a registry GraphQL response and wraps it in a RegistryModel, as
 * an RxJava mapping step. A null response throws one ParsingException, and any null link from data
 * through the registry list, or an empty list, throws another. A successful result therefore
 * always holds a non-null registry.
 */
package app.registry.hub;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

import app.registry.product.RegistryModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RegistryDataParser implements Function {
    public final app.registry.overview.RegistryDataParser parser;

    public RegistryDataParser(app.registry.overview.RegistryDataParser registryParser) {
        this.parser = registryParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        WFResponse wfResponse = (WFResponse) o;
        Registry registry = null;
        RegistryGraphQLResponse graphQLResponse;
        if (wfResponse == null) {
            graphQLResponse = null;
        } else {
            graphQLResponse = (RegistryGraphQLResponse) wfResponse.response;
        }
        if (graphQLResponse == null) {
            throw new ParsingException("RegistryDataParser", "graphQL response is null", new Throwable());
        }
        RegistryGraphQLResponse.Data data = graphQLResponse.data;
        if (data != null) {
            RegistryGraphQLResponse.RegistryConnection registryConnection = data.registryConnection;
            if (registryConnection != null) {
                ArrayList<Registry> registries = registryConnection.getRegistries();
                if (registries != null) {
                    // Only index 0 is read, so further registries in the list are ignored;
                    // getOrNull returns null for an empty list rather than throwing.
                    registry = CollectionsKt.getOrNull(registries, 0);
                }
            }
        }
        if (registry == null) {
            throw new ParsingException("RegistryDataParser", "response does not contain a valid registry", new Throwable());
        }
        return new RegistryModel(registry);
    }
}
