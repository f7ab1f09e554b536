/*
 * Logs failures of the in-app review request in an RxJava chain through one shared stateless
 * consumer.
 */
package app.dradavel;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewFailureLogger implements Consumer<Throwable> {
    public static final InAppReviewFailureLogger INSTANCE = new InAppReviewFailureLogger();

    @Override
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // The raw throwable is first wrapped by the network error mapper, and the logger receives
        // that wrapper with the same tag and message.
        AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError("DradaVelHelperImpl", "com.eldaza.reviews.dradavel", "get In-App Review FT failed", th);
        LogFrameworkStarter.INSTANCE.logError("DradaVelHelperImpl", "get In-App Review FT failed", errorWrapper, null);
    }
}
