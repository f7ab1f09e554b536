/*
 * Injection binding for the module's TransactionToken. Its type matches the providers that
 * PdpInteractorFactory2 and ProductGetterProvider take.
 */
package pdp.di;

import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the TransactionToken from the module's getTrackingInfo() on each call.
 */
public final class TrackingInfoProvider implements Provider {
    private final PdpDataModelFacade module;

    public TrackingInfoProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        TransactionToken transactionToken = this.module.getTrackingInfo();
        // A null token throws NullPointerException with this message, so neither consumer is ever
        // built with a null token.
        Objects.requireNonNull(transactionToken, "Cannot return null from a non-@Nullable @Provides method");
        return transactionToken;
    }
}
