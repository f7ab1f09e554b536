/*
 * Supplies module.getGraphQLRequests() through a raw Provider, calling the module on every get()
 * and throwing NullPointerException with a fixed message if it returns null.
 */
package app.crosssell.carousel.factory;

import javax.inject.Provider;
import java.util.Objects;

public final class GraphQLRequestsFactory implements Provider {

  private final PromoSectionModule module;

  public GraphQLRequestsFactory(PromoSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getGraphQLRequests(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
