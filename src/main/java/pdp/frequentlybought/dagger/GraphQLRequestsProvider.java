/*
 * Gets the GraphQL request client from the module's graphQLRequests() and rejects a null result.
 */
package pdp.frequentlybought.dagger;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

public final class GraphQLRequestsProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    public GraphQLRequestsProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GraphQLRequests instance = this.module.graphQLRequests();
        // A null client ends in a NullPointerException, so consumers of GraphQLRequests always
        // receive a non-null value.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
