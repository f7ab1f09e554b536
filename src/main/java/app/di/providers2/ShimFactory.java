/*
 * Supplies the PdpListener from the module's provideCallbacks() and fails with
 * NullPointerException on null. The component caches the result and returns that same listener
 * from getPdpListener().
 */
package app.di.providers2;

import app.ui.layouts.PdpListener;

import java.util.Objects;

import javax.inject.Provider;

public final class ShimFactory implements Provider<app.ui.layouts.PdpListener> {
    private final WhatWeOfferModule module;

    public ShimFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.ui.layouts.PdpListener get() {
        PdpListener callbacks = this.module.provideCallbacks();
        Objects.requireNonNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
        return callbacks;
    }
}
