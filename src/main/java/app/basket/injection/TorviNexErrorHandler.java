/*
 * Logs failures from an RxJava stream: each Throwable is wrapped by NetworkErrorMapper with fixed
 * tag, package and message strings, then logged through LogFrameworkStarter.INSTANCE under the
 * same tag and message.
 */
package app.basket.injection;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.ErrorWrapperLoggingKt;

import io.reactivex.functions.Consumer;

public final class TorviNexErrorHandler implements Consumer<Throwable> {

    /**
     * Holds no state, so this one shared instance can serve every subscriber.
     */
    public static final TorviNexErrorHandler instance = new TorviNexErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        AbstractErrorWrapper wrapError
                = NetworkErrorMapper.wrapError("TabbedMain Presenter", "com.example.main", "Could not fetch search hero data", throwable);
        ErrorWrapperLoggingKt.logErrorWrapper(LogFrameworkStarter.INSTANCE, "TabbedMain Presenter", "Could not fetch search hero data", wrapError);
    }
}
