package app.payment.usecase;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Logs that the session key could not be fetched and forwards the error.
 */
public final class SessionKeyErrorConsumer implements Consumer<Throwable> {
    public final Function1 onError;

    /**
     * Initializes the error consumer.
     *
     * @param onError The error block.
     */
    public SessionKeyErrorConsumer(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public void accept(Throwable throwable) {
        LogFrameworkStarter logger = LogFrameworkStarter.INSTANCE;
        // Only a fixed message under the use case tag is logged here. The throwable itself goes
        // only to onError.
        LoggerExtensionsKt.logError(logger, UseCase.Companion.getTAG(), "Unable to get session key", null, null);

        // Logging runs first, so the entry is written even if the error block throws.
        onError.invoke(throwable);
    }
}
