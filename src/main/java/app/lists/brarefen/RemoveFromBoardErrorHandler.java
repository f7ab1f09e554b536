/*
 * Handles errors from removing products from a board in the same shape as
 * FetchProductErrorHandler. The Throwable is wrapped by NetworkErrorMapper with a tag, package and
 * message, then logged under that same tag and message.
 */
package app.lists.brarefen;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFromBoardErrorHandler implements Consumer<Throwable> {
    public static final RemoveFromBoardErrorHandler INSTANCE = new RemoveFromBoardErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // A null throwable fails here, so no log entry is written.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("BrareFenProductsRepository", "com.eldaza.lists.ideaboardproducts", "removeFromBoard failed", throwable);
        // The last argument (extra data) is null: nothing more goes with the entry
        LogFrameworkStarter.INSTANCE.logError("BrareFenProductsRepository", "removeFromBoard failed", wrapper, null);
    }
}
