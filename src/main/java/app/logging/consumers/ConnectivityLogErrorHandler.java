package app.logging.consumers;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

/**
 * Shared handler that logs errors raised while the connectivity provider's log events are
 * observed.
 */
public final class ConnectivityLogErrorHandler implements Consumer<Throwable> {
  public static final ConnectivityLogErrorHandler INSTANCE = new ConnectivityLogErrorHandler();

  @Override
  public final void accept(Throwable throwable) {
    RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, "Connection Observable", "Caught while observing connectivity provider's log events.", throwable, null, 8, null);
  }
}
