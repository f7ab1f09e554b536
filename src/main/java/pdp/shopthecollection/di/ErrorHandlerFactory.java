/*
 * Supplies the ErrorHandler that the module's getTracker returns, calling the module again on each
 * get; a null result throws NullPointerException with the fixed message.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.errorhandler.ErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorHandlerFactory implements Provider<ErrorHandler> {
  private final ComponentModule module;

  public ErrorHandlerFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return Objects.requireNonNull(module.getTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
