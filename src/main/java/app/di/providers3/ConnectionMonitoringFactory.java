/*
 * Exposes the Boolean BehaviorSubject from module.flagSubject(), fetched on every get(); null
 * raises NullPointerException, and the raw Provider returns it as Object without its type
 * parameter.
 */
package app.di.providers3;

import javax.inject.Provider;

public final class ConnectionMonitoringFactory implements Provider {
  private final TryTheseInsteadModule module;

  public ConnectionMonitoringFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    io.reactivex.subjects.BehaviorSubject<Boolean> result = module.flagSubject();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
