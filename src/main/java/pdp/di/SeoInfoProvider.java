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
   * Delegates to module.getPageTracker() on each call. A null result throws NullPointerException with
   * this message.
   */
  @Override
  public TrackablePage get() {
    return Objects.requireNonNull(module.getPageTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
