/*
 * Error consumer that logs any throwable as a warning under the CategoryRedesignRepository tag. It
 * uses the message given at construction both as the log text and inside the NetworkErrorMapper
 * wrapper, so each call site can supply its own message.
 */
package app.category.data;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public final String $msg;

    public LoggingErrorConsumer(String msg) {
        this.$msg = msg;
    }

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logWarning("CategoryRedesignRepository", this.$msg, NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", $msg, throwable), null);
    }
}
