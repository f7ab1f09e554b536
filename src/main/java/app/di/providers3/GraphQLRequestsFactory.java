/*
 * Passes through the GraphQLRequests object returned by module.graphQLRequests(), queried once per
 * get() call; a null value throws NullPointerException instead of being handed to dependents.
 */
package app.di.providers3;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;

public final class GraphQLRequestsFactory implements Provider {
  private final TryTheseInsteadModule module;

  public GraphQLRequestsFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GraphQLRequests result = module.graphQLRequests();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
