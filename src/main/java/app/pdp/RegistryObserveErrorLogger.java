/*
 * Logs errors from observing registry item additions. This RxJava consumer casts its input to
 * Throwable and passes it, unwrapped, to the shared log framework under PDPInteractor.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class RegistryObserveErrorLogger implements Consumer {
  public static final RegistryObserveErrorLogger INSTANCE = new RegistryObserveErrorLogger();

  @Override
  public final void accept(Object obj) {
    LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "Error observing registry item additions", (Throwable) obj, null);
  }
}
