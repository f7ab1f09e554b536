package app.dailysales.closeout;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Logs failures to fetch error dialog data under the CloseoutPresenter tag, with the closeout
 * package name. Nothing is rethrown.
 */
public final class CloseoutErrorLogger implements io.reactivex.functions.Consumer {
    public static final CloseoutErrorLogger INSTANCE = new CloseoutErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        CloseoutPresenter.CloseoutPresenterCompanion closeoutPresenterCompanion = CloseoutPresenter.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Throwable) obj, "throwable");
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "CloseoutPresenter", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("CloseoutPresenter", "com.eldaza.sales.closeout", "Could not fetch error dialog data", (Throwable) obj), null, 8, null);
    }
}
