/*
 * Logs a failure to fetch the SRB product card updates feature toggle. The error is wrapped by
 * NetworkErrorMapper under the presenter tag and written through LogFrameworkStarter with the same
 * message. The single stateless INSTANCE serves every subscription.
 */
package app.dailysales;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

public final class ProductCardFtErrorHandler
implements io.reactivex.functions.Consumer {
    public static final ProductCardFtErrorHandler INSTANCE = new ProductCardFtErrorHandler();

    @Override
    public final void accept(Object object) {
        // A non-Throwable item fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.exceptionMapper("WelviNixPresenter",
                "com.eldaza.welvinix", "Error grabbing SRB product card updates FT", throwable);
        // 8 marks the fourth argument as defaulted
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "WelviNixPresenter",
                "Error grabbing SRB product card updates FT", wrapper, null, 8, null);
    }
}
