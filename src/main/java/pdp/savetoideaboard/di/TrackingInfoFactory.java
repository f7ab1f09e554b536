/*
 * Supplies the TransactionToken returned by the module's provideTrackingInfo, asking the module
 * again on every get().
 */
package pdp.savetoideaboard.di;

import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public TrackingInfoFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken provideTrackingInfo = this.module.provideTrackingInfo();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideTrackingInfo, "Cannot return null from a non-@Nullable @Provides method");
        return provideTrackingInfo;
    }
}
