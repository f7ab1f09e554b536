/*
 * Logs a failed inventory delivery request: the throwable is wrapped by NetworkErrorMapper and
 * sent to the logging framework along with a message built from its cause.
 */
package app.pdp.inventory.delivery;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryErrorHandler implements Consumer {
    public static final InventoryErrorHandler instance = new InventoryErrorHandler();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        // The message uses getCause(), so a throwable with no cause ends the text in "null". A
        // null throwable fails on this line, before the check below.
        String message = Intrinsics.stringPlus("failed wellarex request ", throwable.getCause());
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        LogFrameworkStarter.INSTANCE.logError("PDPDeliveryInventoryManagerImpl", message, NetworkErrorMapper.wrapError("PDPDeliveryInventoryManagerImpl", "com.eldaza.pdp.newarch.impl.inventory", message, throwable), null);
    }
}
