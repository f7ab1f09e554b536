package pdp.di;

import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

public final class SeoInfoProvider implements Provider<TrackablePage> {
  private final PdpDataModelFacade module;

  public SeoInfoProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getSeoInfo() on each call. A null result throws NullPointerException with
   * this message.
   */
  @Override
  public TrackablePage get() {
    return Objects.requireNonNull(module.getSeoInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
