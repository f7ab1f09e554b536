package pdp.di;

import outofstock.recommendations.OutOfStockRecommendationsFetcher;

import java.util.Objects;

import javax.inject.Provider;

public final class PriceFormatterProvider implements Provider<OutOfStockRecommendationsFetcher> {
  private final PdpDataModelFacade module;

  public PriceFormatterProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Returns whatever module.getOutOfStockRepository() gives on each call. A null result throws
   * NullPointerException with this message.
   */
  @Override
  public OutOfStockRecommendationsFetcher get() {
    return Objects.requireNonNull(module.getOutOfStockRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
