/*
 * Creates a new PromoSectionViewImpl on every get() call, so callers never share one instance. The
 * stub module is only checked for null.
 */
package app.crosssell.carousel.factory;

import java.util.Objects;

import pdp.promo.PromoSectionViewImpl;
import javax.inject.Provider;

public final class NewViewFactory implements Provider
{
  private final PromoSectionComponentStub module;

  public NewViewFactory(PromoSectionComponentStub module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    PromoSectionComponentStub module = this.module;
    Objects.requireNonNull(module);
    return new PromoSectionViewImpl();
  }
}
