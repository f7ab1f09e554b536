/*
 * Builds a new PdpPromoGetter on each get() call. It uses a GraphQLRequests and a
 * TransactionToken, each pulled fresh from its own Provider.
 */
package app.crosssell.carousel.factory;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Objects;

import pdp.promo.network.PdpPromoGetter;
import app.tracking.TransactionToken;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ProductRequestFactory implements Provider
{
  private final PromoSectionModule module;
  private final Provider<GraphQLRequests> graphQLRequestsProvider;
  private final Provider<TransactionToken> trackingInfoProvider;

  public ProductRequestFactory(PromoSectionModule module, Provider<GraphQLRequests> graphQLRequestsProvider, Provider<TransactionToken> trackingInfoProvider)
  {
    this.module = module;
    this.graphQLRequestsProvider = graphQLRequestsProvider;
    this.trackingInfoProvider = trackingInfoProvider;
  }

  @Override
  public Object get()
  {
    PromoSectionModule module = this.module;
    GraphQLRequests graphQLRequests = graphQLRequestsProvider.get();
    // Both dependencies are fetched before any check runs, so a failure inside either provider
    // surfaces before the module null check.
    TransactionToken trackingInfo = trackingInfoProvider.get();
    Objects.requireNonNull(module);
    // A null from either provider throws a Kotlin null-check exception here, before the getter is
    // constructed, so PdpPromoGetter never receives a null dependency.
    Intrinsics.checkNotNullExpressionValue(graphQLRequests, "graphQLRequests");
    Intrinsics.checkNotNullExpressionValue(trackingInfo, "trackingInfo");
    return new PdpPromoGetter(graphQLRequests, trackingInfo);
  }
}
