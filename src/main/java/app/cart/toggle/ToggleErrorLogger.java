package app.cart.toggle;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Logs a fixed message and does not record the Throwable, so the cause is never logged.
 */
public final class ToggleErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
  public static final ToggleErrorLogger INSTANCE = new ToggleErrorLogger();

  @Override
  public final void accept(Throwable th) {
    RepositoryRxKt.log(LogFrameworkStarter.INSTANCE, "WorkerManagerSchedulerWorker", "Failed to get feature toggles", null, null, 12, null);
  }
}
