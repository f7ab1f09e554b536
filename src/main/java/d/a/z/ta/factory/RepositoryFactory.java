/*
 * Supplies the ShopCollectionLoader by reading getCarouselRepository from Source, rejecting null.
 * It is separate from the component's DataSource binding, which RepositoryProvider builds from the
 * same Source; getShopCollectionLoader returns this one.
 */
package d.a.z.ta.factory;

import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import java.util.Objects;
import app.resources.layout3.ShopCollectionLoader;

public final class RepositoryFactory implements javax.inject.Provider<ShopCollectionLoader> {
  private final CarouselModule module;

  private final javax.inject.Provider<Source<?>> argsProvider;

  public RepositoryFactory(CarouselModule module, javax.inject.Provider<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public ShopCollectionLoader get() {
    CarouselModule module = this.module;
    // A null Source fails at the parameter check, before getCarouselRepository is called.
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
    ShopCollectionLoader repository = args.getCarouselRepository();
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
