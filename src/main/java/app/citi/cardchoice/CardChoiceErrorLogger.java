/*
 * Logs errors from an RxJava stream: each received throwable is wrapped by NetworkErrorMapper
 * under the CardChoiceInteractor tag and a package-style domain, then passed to the log
 * framework's logError with no extra data. It holds no state, so its single static instance can be
 * shared.
 */
package app.citi.cardchoice;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import kotlin.jvm.internal.Intrinsics;

public final class CardChoiceErrorLogger implements io.reactivex.functions.Consumer {
  public static final CardChoiceErrorLogger instance = new CardChoiceErrorLogger();

  @Override
  public final void accept(Object obj) {
    Throwable throwable = (Throwable) obj;
    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
    AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("CardChoiceInteractor", "com.eldaza.creditcard.citi.cardchoice", "Could not fetch error dialog data", throwable);
    LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "CardChoiceInteractor", "Could not fetch error dialog data", wrapper, null);
  }
}
