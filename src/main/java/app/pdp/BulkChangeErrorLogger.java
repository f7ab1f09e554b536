/*
 * Logs each error raised while observing bulk changes at error level under the PDPInteractor tag,
 * through one shared instance that serves as an RxJava error consumer.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class BulkChangeErrorLogger implements Consumer<Throwable> {
  public static final BulkChangeErrorLogger INSTANCE = new BulkChangeErrorLogger();

  @Override
  public final void accept(Throwable error) {
    LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "error observing bulk changes", error, null);
  }
}
