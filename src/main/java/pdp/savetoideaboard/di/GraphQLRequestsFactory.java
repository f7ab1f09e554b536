/*
 * Supplies the GraphQLRequests returned by the module's provideGraphQLRequests, asking the module
 * again on every get().
 */
package pdp.savetoideaboard.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class GraphQLRequestsFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public GraphQLRequestsFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GraphQLRequests provideGraphQLRequests = this.module.provideGraphQLRequests();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see a null request interface.
        Objects.requireNonNull(provideGraphQLRequests, "Cannot return null from a non-@Nullable @Provides method");
        return provideGraphQLRequests;
    }
}
