/*
 * Logs an error from the change-email customer stream through one shared INSTANCE used as an
 * RxJava Consumer. The item is cast to Throwable and null-checked. NetworkErrorMapper then wraps
 * it with a fixed tag, package and message, and that wrapper goes to the logging framework's error
 * function.
 */
package app.account.email;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ChangeEmailErrorHandler implements Consumer {
    public static final ChangeEmailErrorHandler INSTANCE = new ChangeEmailErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("ChangeEmailRepository", "com.eldaza.accountinfo.changeemail", "error observing customer", throwable);
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "ChangeEmailRepository", "error observing customer", wrapper, null, 8, null);
    }
}
