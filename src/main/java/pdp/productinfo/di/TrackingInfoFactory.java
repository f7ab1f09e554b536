/*
 * Provider that returns the TransactionToken from the module's transactionToken method. If the
 * module returns null, it throws a NullPointerException immediately rather than passing null to
 * consumers.
 */
package pdp.productinfo.di;

import app.tracking.TransactionToken;
import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider {
    private final PdpProductInfoModule module;

    public TrackingInfoFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken instance = module.transactionToken();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
