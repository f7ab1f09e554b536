/*
 * Logs failures in the debounced save to favorites at warning rather than error level. Each
 * throwable is first wrapped in an UnexpectedException with the same tag and message, and one
 * shared instance serves as the consumer.
 */
package app.pdp;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class DebounceErrorLogger implements Consumer<Throwable> {
  public static final DebounceErrorLogger INSTANCE = new DebounceErrorLogger();

  @Override
  public final void accept(Throwable error) {
    UnexpectedException wrapped = new UnexpectedException("PDPInteractor", "Error in debouncing save to favorites", error);
    LogFrameworkStarter.INSTANCE.logWarning("PDPInteractor", "Error in debouncing save to favorites", wrapped, null);
  }
}
