/*
 * Reports a failure to consume privacy safe info by logging it through the shared logging facade
 * under the "LogControllerFacade" tag, with no extra data.
 */
package app.logging.consumers;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class PrivacySafeInfoErrorHandler implements Consumer<Throwable> {
  public static final PrivacySafeInfoErrorHandler INSTANCE = new PrivacySafeInfoErrorHandler();

  @Override
  public final void accept(Throwable throwable) {
    LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "LogControllerFacade", "Unable to consume the privacy safe info. ", throwable, null);
  }
}
