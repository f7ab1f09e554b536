package app.belvivia.landing;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Stateless, so one shared INSTANCE is used. Each error is wrapped with the presenter tag and
 * message, then logged; nothing is rethrown.
 */
public final class BelviViaErrorConsumer implements l2.b.d0.f {

    public static final BelviViaErrorConsumer INSTANCE = new BelviViaErrorConsumer();

    /*
     * Wraps the error and logs it
     */
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        m.v.c.j.d(throwable, "throwable");
        AbstractErrorWrapper wrapTypewrapError = NetworkErrorMapper.wrapError("BelviViaLandingPresenter", "com.eldaza.sales.flashdeals.flashdealslanding", "Error displaying errorData in BelviViaLandingPresenter", throwable);
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "BelviViaLandingPresenter", "Error displaying errorData in BelviViaLandingPresenter", wrapTypewrapError, null, 8, null);
    }
}
