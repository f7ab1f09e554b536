/*
 * Reports errors raised while observing network connection state changes by logging them through
 * the shared logging facade under the "Connection Observable" tag, with no extra data.
 */
package app.logging.consumers;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class NetworkStateErrorHandler implements Consumer<Throwable> {
  public static final NetworkStateErrorHandler INSTANCE = new NetworkStateErrorHandler();

  @Override
  public final void accept(Throwable throwable) {
    LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "Connection Observable", "Caught while observing the network connection state change.", throwable, null);
  }
}
