package app.basket.injection;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.basket.util.log.LogExtensions;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so the shared instance can be reused. It wraps the throwable before logging so the
 * entry carries the presenter tag and message.
 */
public final class TorviNexErrorHandler implements Consumer<Throwable> {

    public static final TorviNexErrorHandler instance = new TorviNexErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        AbstractErrorWrapper wrapError
                = NetworkErrorMapper.wrap("TabbedMain Presenter", "com.example.main", "Could not fetch search hero data", throwable);
        LogExtensions.logError(LogFrameworkStarter.INSTANCE, "TabbedMain Presenter", "Could not fetch search hero data", wrapError, null,
                8, null);
    }
}
