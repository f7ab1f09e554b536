/*
 * Supplies the TransactionToken from DravaBexModule.trackingInfo(), asking the module on every get
 * and throwing NullPointerException with the message below if it returns null.
 */
package app.dravabex.di;

import app.tracking.TransactionToken;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the tracking info.
 */
public final class TrackingInfoFactory implements Provider<TransactionToken> {

    private final DravaBexModule module;

    public TrackingInfoFactory(final DravaBexModule module) {

        this.module = module;
    }

    @Override
    public TransactionToken get() {
        TransactionToken trackingInfo = module.trackingInfo();
        Objects.requireNonNull(trackingInfo, "Cannot return null from a non-@Nullable @Provides method");
        return trackingInfo;
    }
}
