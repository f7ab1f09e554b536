/*
 * Supplies the TrackablePage from the module's provideImageLoader as a Provider. It asks the
 * module again on each get() and caches nothing.
 */
package app.di.providers2;

import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class TrackerFactory implements Provider<scribe.page.TrackablePage> {

    private final WhatWeOfferModule module;

    public TrackerFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public scribe.page.TrackablePage get() {
        TrackablePage imageLoader = module.provideImageLoader();
        // A null page object is rejected with NullPointerException.
        if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return imageLoader;
        }
    }
}
