package app.category.data;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer<Throwable> {
    public final String $msg;

    public LoggingErrorConsumer(String msg) {
        this.$msg = msg;
    }

    /**
     * The same message is used as the log text and inside the wrapped error. It is logged as a
     * warning and not rethrown.
     */
    @Override
    public final void accept(Throwable throwable) {
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, "CategoryRedesignRepository", this.$msg, NetworkErrorMapper.wrapError("CategoryRedesignRepository", "com.eldaza.category.v2", $msg, throwable), null, 8, null);
    }
}
