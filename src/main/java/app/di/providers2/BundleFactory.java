/*
 * Supplies the SectionItem returned by the module's getBundle as a Provider. It queries the module
 * on each get() call and keeps no copy.
 */
package app.di.providers2;

import app.section.SectionContract.SectionItem;
import javax.inject.Provider;

public final class BundleFactory implements Provider<app.section.SectionContract.SectionItem> {

    private final WhatWeOfferModule module;

    public BundleFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public app.section.SectionContract.SectionItem get() {
        SectionItem bundle = module.getBundle();
        // A null from getBundle stops injection with NullPointerException.
        if (bundle == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return bundle;
        }
    }
}
