/*
 * Returns viewProvider's TryTheseInsteadViewImpl on each get(), just as ViewFactory does; no null
 * check or caching happens here, so lifetime and nullness come from that provider.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadViewImpl;

import javax.inject.Provider;

public final class ViewProviderFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadViewImpl> viewProvider;

  public ViewProviderFactory(TryTheseInsteadEmptyModule module,
      Provider<TryTheseInsteadViewImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    TryTheseInsteadViewImpl result = viewProvider.get();
    return result;
  }
}
