package app.pdp;

import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class OptionSelectionErrorLogger implements f<Throwable> {
  public static final OptionSelectionErrorLogger INSTANCE = new OptionSelectionErrorLogger();

  @Override
  public final void accept(Throwable error) {
    // Errors are only logged under the PDPInteractor tag, never rethrown.
    LogFrameworkStarter.INSTANCE.logErrorToController("PDPInteractor", "error observing option selection completion", error, null);
  }
}
