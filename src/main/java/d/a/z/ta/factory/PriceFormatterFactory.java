package d.a.z.ta.factory;

import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Dependencies;
import java.util.Objects;
import app.price.PriceFormatter;

/**
 * Supplies the price formatter from Dependencies. Both item price transformers are built on it,
 * and a null formatter throws NullPointerException here.
 */
public final class PriceFormatterFactory implements m2.a.a_2<PriceFormatter> {
  private final CarouselModule module;

  private final m2.a.a_2<Dependencies> argsProvider;

  public PriceFormatterFactory(CarouselModule module, m2.a.a_2<Dependencies> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public PriceFormatter get() {
    CarouselModule module = this.module;
    Dependencies args = argsProvider.get();
    Objects.requireNonNull(module);
    m.v.c.j.e(args, "args");
    PriceFormatter priceFormatter = args.getPriceFormatter();
    Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
    return priceFormatter;
  }
}
