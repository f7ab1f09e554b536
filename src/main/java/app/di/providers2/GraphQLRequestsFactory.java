/*
 * Exposes the module's provideGraphQLRequests result as a Provider, the kind ProductGetterFactory
 * takes for building a WhatWeOfferGetter. The module is asked again on each get().
 */
package app.di.providers2;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

public final class GraphQLRequestsFactory implements Provider<com.eldaza.models.retrofit.networkcalls.GraphQLRequests> {

    private final WhatWeOfferModule module;

    public GraphQLRequestsFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public com.eldaza.models.retrofit.networkcalls.GraphQLRequests get() {
        GraphQLRequests graphQLRequests = module.provideGraphQLRequests();
        // A null becomes an immediate NullPointerException.
        if (graphQLRequests == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return graphQLRequests;
        }
    }
}
