/*
 * Error callback for the feature toggle subscription in SelectProductInteractorImpl.loadOrders: it
 * wraps the failure in an UnexpectedException and logs it under the interactor's tag.
 */
package app.contactus.selectproduct;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

// Logs a failed feature toggle lookup.
public final class FeatureTogglesErrorHandler
    implements Consumer {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final FeatureTogglesErrorHandler instance = new FeatureTogglesErrorHandler();

    @Override
    public final void accept(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        obj = new UnexpectedException("SelectProductInteractor", "Failed to fetch feature toggles", throwable);
        LogFrameworkStarter.INSTANCE.logError("SelectProductInteractor", "Failed to fetch feature toggles", (Throwable) (obj), null);
    }
}
