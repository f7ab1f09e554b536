/*
 * Creates a new PromoLabelProvider on each get() call, built from the Context supplied by the
 * injected Provider.
 */
package pdp.promo;

import android.content.Context;

import javax.inject.Provider;

public final class ContextViewFactory implements Provider
{
  private final Provider<Context> contextProvider;

  public ContextViewFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get()
  {
    return new PromoLabelProvider(contextProvider.get());
  }
}
