package app.resources2;

import app.locale.LocaleManager;

import m2.a.a_2;

public final  class LocaleManagerFactory implements a_2 {

  private final a_2<LocaleManager> localeManagerProvider;

  public LocaleManagerFactory(a_2<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Each call builds a new BrandCapabilities from the provider's current LocaleManager; nothing is
   * cached.
   */
  @Override
  public Object get() {
    return new BrandCapabilities(localeManagerProvider.get());
  }


}
