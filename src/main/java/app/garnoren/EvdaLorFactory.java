/*
 * Builds the returns data model: a formatted disclaimer plus a map from shipping and return policy
 * URLs to localized titles, fetching Resources and the link generator from injected providers.
 */
package app.garnoren;

import android.content.res.Resources;

import app.deeplink.UniversalLinkGenerator;
import app.evdalor.model.EvdaLorReturnsDataModel;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EvdaLorFactory implements Provider {

  private Provider<Resources> resourcesProvider;

  private Provider<UniversalLinkGenerator> universalLinkGeneratorProvider;

  public EvdaLorFactory(Provider<Resources> resourcesProvider,
      Provider<UniversalLinkGenerator> universalLinkGeneratorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.universalLinkGeneratorProvider = universalLinkGeneratorProvider;
  }

  public static EvdaLorReturnsDataModel create(Resources resources, UniversalLinkGenerator universalLinkGenerator) {
    // The three extra arguments fill the disclaimer's format placeholders in order.
    String disclaimer = resources.getString(FactoryModule.simple_shipping_simple_ship_string_disclaimer, "<a href=>", "<a href=>",
        "</a>");
    // link url -> link title
    Pair[] links = new Pair[2];
    links[0] = new Pair<>(universalLinkGenerator.getShippingPolicyUrl(),
        resources.getString(FactoryModule.simple_shipping_shipping_policy_title));
    links[1] = new Pair<>(universalLinkGenerator.getReturnPolicyUrl(),
        resources.getString(FactoryModule.simple_shipping_return_policy_title));
    // Keys are URLs, so if both URLs are equal the return-policy pair replaces the first and one
    // entry remains.
    Map map = MapsKt.mapOf(links);
    return new EvdaLorReturnsDataModel(disclaimer, map);
  }

  @Override
  public Object get() {
    // Nothing is cached: each call reads both providers and builds a fresh model.
    return create(resourcesProvider.get(), universalLinkGeneratorProvider.get());
  }

}
