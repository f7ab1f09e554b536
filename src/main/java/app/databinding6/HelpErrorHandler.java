package app.databinding6;

import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

/**
 * Stateless shared handler; a failed gift card help request is logged and not rethrown to the stream.
 */
public final class HelpErrorHandler implements Consumer<Throwable> {
    public static final HelpErrorHandler INSTANCE = new HelpErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logError("GiftCardRedemptionRepository", "gift card help request failed", throwable, null);
    }
}
