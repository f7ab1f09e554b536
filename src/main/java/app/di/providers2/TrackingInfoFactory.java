/*
 * Supplies the TransactionToken from the module's provideNavigationRouter() and throws
 * NullPointerException on null. The component caches it, so that one token goes both to
 * getTrackingClient() and to the what-we-offer getter factory.
 */
package app.di.providers2;

import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider<app.tracking.TransactionToken> {
    private final WhatWeOfferModule module;

    public TrackingInfoFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.tracking.TransactionToken get() {
        TransactionToken navigationRouter = this.module.provideNavigationRouter();
        Objects.requireNonNull(navigationRouter, "Cannot return null from a non-@Nullable @Provides method");
        return navigationRouter;
    }
}
