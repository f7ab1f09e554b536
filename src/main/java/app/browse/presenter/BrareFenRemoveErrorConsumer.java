/*
 * Logs at error level each failure of the stream that watches idea board removes, under a fixed
 * BrowseInteractor tag.
 */
package app.browse.presenter;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;


import io.reactivex.functions.Consumer;

public final class BrareFenRemoveErrorConsumer implements Consumer {
    /**
     * It holds no state, so one shared INSTANCE serves as the error callback wherever it is
     * needed.
     */
    public static final BrareFenRemoveErrorConsumer INSTANCE = new BrareFenRemoveErrorConsumer();

    @Override
    public final void accept(Object o) {
        // A null throwable fails the not-null check below before anything is logged.
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "BrowseInteractor", "error observing idea board removes", NetworkErrorMapper.wrapError("BrowseInteractor", "com.eldaza.browse.browse", "error observing idea board removes", throwable), null);
    }
}
