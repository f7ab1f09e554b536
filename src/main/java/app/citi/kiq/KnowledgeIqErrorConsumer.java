package app.citi.kiq;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LoggerExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer of the knowledgeIQ Error that
 * maps the actual throwable to an abstract
 * error wrapper class.
 * Sends the errors to log framework.
 */
public final class KnowledgeIqErrorConsumer implements Consumer {
    public static final KnowledgeIqErrorConsumer INSTANCE = new KnowledgeIqErrorConsumer();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The tag and message match the log call below, so the wrapped error and the log entry
        // read alike.
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("KnowledgeIQInteractor", "com.eldaza.creditcard.citi.kiq", "Could not fetch error dialog data", throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "KnowledgeIQInteractor", "Could not fetch error dialog data", wrapError, null);
    }
}
