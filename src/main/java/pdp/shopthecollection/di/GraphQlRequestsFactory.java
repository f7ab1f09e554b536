/*
 * Supplies the GraphQLRequests object from the module's getGraphQlRequests on every get call,
 * throwing NullPointerException with the fixed message when the module returns null.
 */
package pdp.shopthecollection.di;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphQlRequestsFactory implements Provider<GraphQLRequests> {
  private final ComponentModule module;

  public GraphQlRequestsFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public GraphQLRequests get() {
    return Objects.requireNonNull(module.getGraphQlRequests(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
