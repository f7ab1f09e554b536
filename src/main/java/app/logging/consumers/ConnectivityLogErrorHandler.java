/*
 * Reports errors raised while observing the connectivity provider's log events by logging them
 * through the shared logging facade under the "Connection Observable" tag, with no extra data.
 */
package app.logging.consumers;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class ConnectivityLogErrorHandler implements Consumer<Throwable> {
  public static final ConnectivityLogErrorHandler INSTANCE = new ConnectivityLogErrorHandler();

  @Override
  public final void accept(Throwable throwable) {
    LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "Connection Observable", "Caught while observing connectivity provider's log events.", throwable, null);
  }
}
