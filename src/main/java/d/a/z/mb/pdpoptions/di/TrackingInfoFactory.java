/*
 * Supplies the module's provideTrackingInfo result as the TransactionToken binding, asking the
 * module on every get() and throwing NullPointerException when it returns null.
 */
package d.a.z.mb.pdpoptions.di;

import app.tracking.TransactionToken;

import java.util.Objects;

public final class TrackingInfoFactory
implements javax.inject.Provider {
    private final SectionModule module;

    public TrackingInfoFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        TransactionToken transactionToken = this.module.provideTrackingInfo();
        return Objects.requireNonNull(transactionToken, "Cannot return null from a non-@Nullable @Provides method");
    }
}
