/*
 * Error consumer for the category redesign router. It logs each throwable as a warning under the
 * CategoryRedesignRouter tag, using the message fixed at construction for both the log text and
 * the NetworkErrorMapper wrapper.
 */
package app.category.data;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class RouterErrorConsumer implements Consumer<Throwable> {
    public final String $msg;

    public RouterErrorConsumer(String msg) {
        this.$msg = msg;
    }

    @Override
    public final void accept(Throwable throwable) {
        LogFrameworkStarter.INSTANCE.logWarning("CategoryRedesignRouter", this.$msg, NetworkErrorMapper.wrapError("CategoryRedesignRouter", "com.eldaza.category.v2", $msg, throwable), null);
    }
}
