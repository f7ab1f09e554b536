/*
 * Logs each error raised while observing option selection completion at error level, through one
 * shared consumer instance.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class OptionSelectionErrorLogger implements Consumer<Throwable> {
  public static final OptionSelectionErrorLogger INSTANCE = new OptionSelectionErrorLogger();

  @Override
  public final void accept(Throwable error) {
    LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing option selection completion", error, null);
  }
}
