/*
 * Stateless RxJava consumer, shared through INSTANCE, that logs each Throwable raised while
 * showing category sales error data, wrapped by NetworkErrorMapper with the presenter tag and
 * package.
 */
package d.a.sales.category;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

public final class CategorySalesErrorLogger implements io.reactivex.functions.Consumer {
    public static final CategorySalesErrorLogger INSTANCE = new CategorySalesErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Casting a non-Throwable item throws ClassCastException before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Throwable) obj, "throwable");
        // The same tag and message go into both the wrapped error and the log call.
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "CategorySalesPresenter", "Error displaying errorData in CategorySalesPresenter", NetworkErrorMapper.wrapError("CategorySalesPresenter", "com.eldaza.sales.category", "Error displaying errorData in CategorySalesPresenter", (Throwable) obj), null, 8, null);
    }
}
