package app.di.providers3;

import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class PageTrackerFactory implements Provider {
  private final TryTheseInsteadModule module;

  public PageTrackerFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The TrackablePage comes from module.tracker(). A null result throws NullPointerException
    // at injection time.
    TrackablePage result = module.tracker();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
