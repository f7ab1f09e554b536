/*
 * Supplies the Android Context from module.context() each time get() is called; a null Context is
 * rejected with NullPointerException so it is never returned to a consumer.
 */
package app.di.providers3;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider {
  private final TryTheseInsteadModule module;

  public ContextFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Context result = module.context();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
