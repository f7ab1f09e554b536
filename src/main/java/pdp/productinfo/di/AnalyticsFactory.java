/*
 * Provider whose get builds and returns a new CreditCardDataLoader on every call, so no instance
 * is shared between callers.
 */
package pdp.productinfo.di;

import app.payment.CreditCardDataLoader;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
    private final PdpProductInfoModule module;

    public AnalyticsFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CreditCardDataLoader();
    }
}
