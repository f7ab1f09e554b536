/*
 * RxJava error consumer, shared through INSTANCE, that wraps any throwable with a tag, a
 * package-style string and a message via NetworkErrorMapper, then logs the wrapped error through
 * the logging framework.
 */
package app.belvivia.upcoming;

import com.eldaza.errors.AbstractErrorWrapper;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingBelviViaErrorLogger implements Consumer<Throwable> {
    public static final UpcomingBelviViaErrorLogger INSTANCE = new UpcomingBelviViaErrorLogger();

    @Override
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("UpcomingBelviViaPresenter", "com.eldaza.sales.belvivia.upcomingflashdeals", "Error displaying errorData in UpcomingBelviViaPresenter", th);
        // Logging runs after wrapping, so the wrapper, not the raw throwable, is what gets
        // reported under the same tag and message.
        LogFrameworkStarter.INSTANCE.logError("UpcomingBelviViaPresenter", "Error displaying errorData in UpcomingBelviViaPresenter", wrapError, null);
    }
}
