/*
 * Returns the router from the supplied provider unchanged after non-null checks on the module and
 * the router; with no cache of its own, each get() consults the inner provider, and a null router
 * fails with a message naming router.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionsSectionContract;

import java.util.Objects;

public final class RouterFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionsSectionContract.Router> routerProvider;

    public RouterFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSectionContract.Router> routerProvider) {
        this.module = sectionModule;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        OptionsSectionContract.Router optionsRouter = this.routerProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsRouter, "router");
        return optionsRouter;
    }
}
