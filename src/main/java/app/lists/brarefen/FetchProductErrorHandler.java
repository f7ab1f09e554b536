/*
 * A stateless singleton consumer for product-fetch errors. It wraps the Throwable with
 * NetworkErrorMapper under a repository tag and package name, then logs the wrapper with the same
 * tag and message.
 */
package app.lists.brarefen;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FetchProductErrorHandler implements Consumer<Throwable> {
    public static final FetchProductErrorHandler INSTANCE = new FetchProductErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // A null throwable throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("BrareFenProductsRepository", "com.eldaza.lists.ideaboardproducts", "Error fetching WF Product", throwable);
        // The last argument (extra data) is null: nothing more goes with the entry
        LogFrameworkStarter.INSTANCE.logError("BrareFenProductsRepository", "Error fetching WF Product", wrapper, null);
    }
}
