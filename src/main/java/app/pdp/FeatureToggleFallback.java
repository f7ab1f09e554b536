/*
 * Error consumer for a feature-toggle fetch. It first turns off the interactor's melvoLixEnabled
 * flag, then logs the failure wrapped in an UnexpectedException.
 */
package app.pdp;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeatureToggleFallback implements Consumer {
    public final PdpInteractor interactor;

    public FeatureToggleFallback(PdpInteractor pdpInteractor) {
        this.interactor = pdpInteractor;
    }

    @Override
    public final void accept(Object throwable) {
        // The flag is cleared before logging, so it is already false even if building or sending
        // the log entry throws.
        this.interactor.melvoLixEnabled = false;
        UnexpectedException unexpectedException = new UnexpectedException("PDPInteractor", "Failed to fetch feature toggles", (Throwable) throwable);
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "Failed to fetch feature toggles", unexpectedException, null);
    }
}
