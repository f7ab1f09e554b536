/*
 * Supplies the TransactionToken returned by the module's provideLocalizationHelper on each get
 * call; a null return throws NullPointerException, which stops injection at this point.
 */
package d.a.z.va.compare.injection;

import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider {
    private final PDPCompareSectionModule module;

    public TrackingInfoFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken trackingInfo = this.module.provideLocalizationHelper();
        Objects.requireNonNull(trackingInfo, "Cannot return null from a non-@Nullable @Provides method");
        return trackingInfo;
    }
}
