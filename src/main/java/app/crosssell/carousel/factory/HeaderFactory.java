/*
 * Passes through the PromoLabelProvider obtained from the injected header Provider, after checking
 * that both the module and the header are non-null.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import pdp.promo.PromoLabelProvider;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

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
    // A null header fails here with a Kotlin null-check exception, so get() returns only a
    // non-null PromoLabelProvider.
    Intrinsics.checkNotNullParameter(header, "header");
    return header;
  }
}
