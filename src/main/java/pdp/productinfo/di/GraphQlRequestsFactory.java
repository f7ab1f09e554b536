/*
 * Provider that returns the GraphQLRequests object from the module's graphQLRequests method. If
 * the module returns null, it raises a NullPointerException immediately, so the failure surfaces
 * at this point.
 */
package pdp.productinfo.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

public final class GraphQlRequestsFactory implements Provider {
    private final PdpProductInfoModule module;

    public GraphQlRequestsFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GraphQLRequests instance = module.graphQLRequests();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
