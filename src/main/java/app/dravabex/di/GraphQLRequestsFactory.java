/*
 * Supplies the GraphQLRequests from DravaBexModule.graphQLRequests(), asking the module on every
 * get and throwing NullPointerException with the message below if it returns null.
 */
package app.dravabex.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class.
 */
public final class GraphQLRequestsFactory implements Provider<GraphQLRequests> {

    private final DravaBexModule module;

    public GraphQLRequestsFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public GraphQLRequests get() {
        GraphQLRequests requests = module.graphQLRequests();
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
