package app.lists.brarefen;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single INSTANCE can be shared as the RxJava error callback for every
 * product fetch.
 */
public final class FetchProductErrorHandler implements Consumer<Throwable> {
    public static final FetchProductErrorHandler INSTANCE = new FetchProductErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        Intrinsics.e(throwable, "throwable");
        // The tag and message repeat those passed to logError below; change them together so the
        // wrapped error and the log entry agree.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("BrareFenProductsRepository", "com.eldaza.lists.ideaboardproducts", "Error fetching WF Product", throwable);
        // mask 8: the argument passed as null takes its default value
        RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, "BrareFenProductsRepository", "Error fetching WF Product", wrapper, null, 8, null);
    }
}
