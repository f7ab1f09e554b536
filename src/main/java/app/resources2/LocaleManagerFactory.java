/*
 * A provider that builds a new BrandCapabilities on every get call, from whatever LocaleManager
 * the injected provider supplies at that moment.
 */
package app.resources2;

import app.locale.LocaleManager;

import javax.inject.Provider;

public final  class LocaleManagerFactory implements Provider {

  private final Provider<LocaleManager> localeManagerProvider;

  public LocaleManagerFactory(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public Object get() {
    return new BrandCapabilities(localeManagerProvider.get());
  }


}
