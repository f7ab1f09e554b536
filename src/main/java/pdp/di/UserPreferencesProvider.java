package pdp.di;

import app.auth.LoginStateProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class UserPreferencesProvider implements Provider<LoginStateProvider> {
  private final PdpDataModelFacade module;

  public UserPreferencesProvider(PdpDataModelFacade module) {
    this.module = module;
  }

  /**
   * Delegates to module.getLoginStateProvider() on each call. A null result throws
   * NullPointerException with this message.
   */
  @Override
  public LoginStateProvider get() {
    return Objects.requireNonNull(module.getLoginStateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
