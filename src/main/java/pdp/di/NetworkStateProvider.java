/*
 * Hands out the module's LibraRepositoryImpl, reading it from the module on each get() call. A
 * null result throws NullPointerException with a fixed message.
 */
package pdp.di;

import app.libra.LibraRepositoryImpl;

import javax.inject.Provider;
import java.util.Objects;

public final class NetworkStateProvider implements Provider<LibraRepositoryImpl> {
  private final PdpDataModelFacade module;

  public NetworkStateProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public LibraRepositoryImpl get() {
    return Objects.requireNonNull(module.getLibraRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
