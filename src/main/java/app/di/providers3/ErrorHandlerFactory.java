package app.di.providers3;

import app.errorhandler.ErrorHandler;
import javax.inject.Provider;

public final class ErrorHandlerFactory implements Provider {
  private final TryTheseInsteadModule module;

  public ErrorHandlerFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The ErrorHandler comes from module.resourceProvider(). A null result is rejected with
    // NullPointerException.
    ErrorHandler result = module.resourceProvider();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
