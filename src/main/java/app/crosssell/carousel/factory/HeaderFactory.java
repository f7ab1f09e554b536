package app.crosssell.carousel.factory;

import java.util.Objects;

import pdp.promo.PromoLabelProvider;
import m.v.c.Intrinsics;
import m2.a.Provider;

/**
 * Passes through the PromoLabelProvider from headerProvider; module is only required non-null,
 * throwing NullPointerException otherwise.
 */
public final class HeaderFactory implements Provider
{
  private final PromoSectionModule module;
  private final Provider<PromoLabelProvider> headerProvider;

  public HeaderFactory(PromoSectionModule module, Provider<PromoLabelProvider> headerProvider)
  {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  @Override
  public Object get()
  {
    PromoSectionModule module = this.module;
    PromoLabelProvider header = headerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(header, "header");
    return header;
  }
}
