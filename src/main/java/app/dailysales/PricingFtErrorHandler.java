/*
 * Logs a failure to fetch the range and from-HTML pricing feature toggle. The error is wrapped by
 * NetworkErrorMapper under the presenter tag and written through LogFrameworkStarter. The handler
 * is stateless, so its single INSTANCE is shared.
 */
package app.dailysales;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

public final class PricingFtErrorHandler
implements io.reactivex.functions.Consumer {
    public static final PricingFtErrorHandler INSTANCE = new PricingFtErrorHandler();

    @Override
    public final void accept(Object object) {
        // A non-Throwable item fails this cast with ClassCastException.
        Throwable throwable = (Throwable)object;
        AbstractErrorWrapper wrapper = NetworkErrorMapper.exceptionMapper("WelviNixPresenter",
                "com.eldaza.welvinix", "Error grabbing Range and From HTML Pricing FT", throwable);
        // 8 marks the fourth argument as defaulted
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "WelviNixPresenter",
                "Error grabbing Range and From HTML Pricing FT", wrapper, null, 8, null);
    }
}
