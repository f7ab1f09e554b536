/*
 * Logs failed feature-toggle fetches. This RxJava error consumer wraps the received Throwable in
 * an UnexpectedException and passes it to the shared log framework under the PDPInteractor tag.
 */
package app.pdp;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeatureTogglesErrorLogger implements Consumer {
  public static final FeatureTogglesErrorLogger INSTANCE = new FeatureTogglesErrorLogger();

  @Override
  public final void accept(Object obj) {
    // The cast throws ClassCastException if anything other than a Throwable arrives.
    Throwable th = (Throwable) obj;
    UnexpectedException unexpectedException = new UnexpectedException("PDPInteractor", "Failed to fetch feature toggles", th);
    LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "Failed to fetch feature toggles", unexpectedException, null);
  }
}
