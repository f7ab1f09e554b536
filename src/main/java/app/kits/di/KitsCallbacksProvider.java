/*
 * Supplies the KitsCallbacks that PDPKitsSectionModule returns from getErrorType(), reading it
 * again on each get() and throwing NullPointerException if that value is null.
 */
package app.kits.di;

import app.kits.KitsCallbacks;
import java.util.Objects;
import javax.inject.Provider;

public final class KitsCallbacksProvider implements Provider {
  private final PDPKitsSectionModule module;

  public KitsCallbacksProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    KitsCallbacks callbacks = module.getErrorType();
    return Objects.requireNonNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
  }
}
