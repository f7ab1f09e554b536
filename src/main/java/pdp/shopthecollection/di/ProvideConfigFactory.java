/*
 * Provides the TimedCache that the module's getEventLogger() returns.
 */
package pdp.shopthecollection.di;

import app.cache.ttl.TimedCache;
import java.util.Objects;
import javax.inject.Provider;

public final class ProvideConfigFactory implements Provider<TimedCache> {
  private final ComponentModule module;

  public ProvideConfigFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public TimedCache get() {
    // A null from the module fails fast with NullPointerException instead of being injected.
    return Objects.requireNonNull(module.getEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
