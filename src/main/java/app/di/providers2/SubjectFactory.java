/*
 * Exposes the BehaviorSubject of Boolean from the module's provideProductLoadedState as a
 * Provider. Whether consumers share one subject depends only on what the module returns each time.
 */
package app.di.providers2;

import javax.inject.Provider;

public final class SubjectFactory implements Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> {

    private final WhatWeOfferModule module;

    public SubjectFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
        io.reactivex.subjects.BehaviorSubject<Boolean> productLoadedState = module.provideProductLoadedState();
        // A null fails here with NullPointerException.
        if (productLoadedState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return productLoadedState;
        }
    }
}
