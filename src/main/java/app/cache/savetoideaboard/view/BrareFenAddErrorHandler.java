/*
 * Logs failures from observing BrareFen additions. accept wraps the Throwable with a tag, module
 * name and message through NetworkErrorMapper.wrapError and hands it to the shared logger, so the
 * single INSTANCE can serve as an Rx error consumer.
 */
package app.cache.savetoideaboard.view;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BrareFenAddErrorHandler implements Consumer<Throwable> {
    public static final BrareFenAddErrorHandler INSTANCE = new BrareFenAddErrorHandler();

    @Override
    public final void accept(Throwable it) {
        // Throws, naming it, if null arrives, so nothing is logged for a null error.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        LogFrameworkStarter.INSTANCE.logError("PDPSaveToBrareFenChangeProviderDelegateImpl", "Error observing BrareFenChangeProvider.observeBrareFenAdd()", NetworkErrorMapper.wrapError("PDPSaveToBrareFenChangeProviderDelegateImpl", "com.examplestore.savebutton.impl", "Error observing BrareFenChangeProvider.observeBrareFenAdd()", it), null);
    }
}
