/*
 * Builds a new SalesEventMapper on each get() from an id provider, a locale manager and build
 * configuration, each pulled from its own provider.
 */
package app.limitedtime;

import d.a.buildinfo.BuildConfigProvider;
import app.locale.IdProvider;
import app.locale.LocaleManager;
import d.a.b5.t.limitedtime.SalesEventMapper;

import javax.inject.Provider;

public final class LimitedTimeSalesConfig_Factory implements Provider {
  private Provider<LocaleManager> localeManagerProvider;

  private Provider<IdProvider> imageInfoProvider;

  private Provider<BuildConfigProvider> buildConfigProvider;

  public static SalesEventMapper newInstance(IdProvider imageInfo, LocaleManager localeManager,
      BuildConfigProvider buildConfig) {
    return new SalesEventMapper(imageInfo, localeManager, buildConfig);
  }

  @Override
  public Object get() {
    // The id provider goes first even though its field is declared second, because the order must
    // match the SalesEventMapper constructor.
    return newInstance(imageInfoProvider.get(),localeManagerProvider.get(),buildConfigProvider.get());
  }
}
