package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Source;
import java.util.Objects;
import app.resources.layout3.ShopCollectionLoader;

/**
 * Supplies Source's ShopCollectionLoader, which is distinct from the carousel data repository that
 * RepositoryProvider builds. A null loader throws NullPointerException here.
 */
public final class RepositoryFactory implements m2.a.a_2<ShopCollectionLoader> {
  private final CarouselModule module;

  private final m2.a.a_2<Source<?>> argsProvider;

  public RepositoryFactory(CarouselModule module, m2.a.a_2<Source<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public ShopCollectionLoader get() {
    CarouselModule module = this.module;
    Source<?> args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    ShopCollectionLoader repository = args.getRepository();
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
