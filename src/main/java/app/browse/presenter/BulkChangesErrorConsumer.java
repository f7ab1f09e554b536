/*
 * Logs at error level each failure of the stream that observes bulk changes, under a fixed
 * BrowseInteractor tag and message.
 */
package app.browse.presenter;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;


import io.reactivex.functions.Consumer;

public final class BulkChangesErrorConsumer implements Consumer {
    /**
     * It has no fields, so the shared INSTANCE can be passed to any subscription.
     */
    public static final BulkChangesErrorConsumer INSTANCE = new BulkChangesErrorConsumer();

    @Override
    public final void accept(Object o) {
        // A non-Throwable item fails the cast, and a null one fails the check that follows.
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "BrowseInteractor", "error observing bulk changes", NetworkErrorMapper.wrapError("BrowseInteractor", "com.eldaza.browse.browse", "error observing bulk changes", throwable), null);
    }
}
