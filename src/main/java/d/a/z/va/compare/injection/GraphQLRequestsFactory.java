/*
 * Supplies the module's GraphQLRequests on each get call and throws NullPointerException with a
 * fixed message when the module returns null, which stops injection.
 */
package d.a.z.va.compare.injection;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class GraphQLRequestsFactory implements Provider {
    private final PDPCompareSectionModule module;

    public GraphQLRequestsFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GraphQLRequests graphQLRequests = this.module.provideGraphQLRequests();
        Objects.requireNonNull(graphQLRequests, "Cannot return null from a non-@Nullable @Provides method");
        return graphQLRequests;
    }
}
