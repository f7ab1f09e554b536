/*
 * Supplies the module's GraphQLRequests client. It reads getGraphQLRequests() on every get() and
 * throws NullPointerException with the given message when that returns null.
 */
package pdp.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class GraphQLRequestsProvider implements Provider {
    private final PdpDataModelFacade module;

    public GraphQLRequestsProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        // Its type matches the Provider<GraphQLRequests> that ProductGetterProvider takes, so this
        // binding can supply the client that AssemblyGetter is built with.
        GraphQLRequests graphQLRequests = this.module.getGraphQLRequests();
        Objects.requireNonNull(graphQLRequests, "Cannot return null from a non-@Nullable @Provides method");
        return graphQLRequests;
    }
}
