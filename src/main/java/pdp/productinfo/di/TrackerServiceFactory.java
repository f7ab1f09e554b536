/*
 * Provider that checks for null whatever the module's provideBundle method returns before handing
 * it out. Its get is declared to return Object because the class implements the raw Provider type.
 */
package pdp.productinfo.di;

import app.section.SectionContract;
import javax.inject.Provider;

/**
 * Supplies the SectionContract.SectionItem returned by the module's provideBundle.
 */
public final class TrackerServiceFactory implements Provider {
    private final PdpProductInfoModule module;

    public TrackerServiceFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem instance = module.provideBundle();
        // A null bundle item stops here with a NullPointerException instead of reaching callers.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
