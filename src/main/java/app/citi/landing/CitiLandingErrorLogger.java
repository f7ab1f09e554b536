/*
 * Logs errors from an RxJava stream: each throwable is wrapped by NetworkErrorMapper with the
 * CitiLandingInteractor tag and the landing package domain. It is then logged by calling logError
 * on the log framework instance directly, with no extra data. The single static instance holds no
 * state.
 */
package app.citi.landing;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import kotlin.jvm.internal.Intrinsics;

public final class CitiLandingErrorLogger implements io.reactivex.functions.Consumer {
  public static final CitiLandingErrorLogger instance = new CitiLandingErrorLogger();

  @Override
  public final void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CitiLandingInteractor", "com.eldaza.creditcard.citi.landing", "Could not fetch error dialog data", throwable);
    LogFrameworkStarter.INSTANCE.logError("CitiLandingInteractor", "Could not fetch error dialog data", wrapper, null);
  }
}
