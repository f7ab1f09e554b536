package app.databinding6;

import io.reactivex.functions.Consumer;
import logging.frontend.LogFrameworkStarter;

/**
 * Stateless shared handler; a failed gift card code request is logged and not rethrown to the stream.
 */
public final class CodeErrorHandler implements Consumer<Throwable> {
    public static final CodeErrorHandler INSTANCE = new CodeErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logError("GiftCardRedemptionRepository", "gift card code request failed", throwable, null);
    }
}
