/*
 * Error handler for an Rx stream. It turns each received Throwable into an error wrapper tagged
 * for the daily sales presenter, then logs that wrapper through the logging framework. One shared
 * instance is exposed because it holds no state.
 */
package app.dailysales.home;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

public final class DailySalesErrorLogger implements io.reactivex.functions.Consumer {

    public static final DailySalesErrorLogger instance = new DailySalesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        // An item that is not a Throwable fails this cast with a ClassCastException before
        // anything is logged.
        Throwable throwable = (Throwable) o;
        DailySalesPresenter2.Companion companion = DailySalesPresenter2.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("DailySalesPresenter", "com.eldaza.sales.dailysales",
                "Error displaying errorData in DailySalesPresenter", throwable);
        // 8 is the default-argument mask, the trailing null the default marker
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "DailySalesPresenter", "Error displaying errorData in DailySalesPresenter",
                wrapper, null, 8, null);
    }
}
