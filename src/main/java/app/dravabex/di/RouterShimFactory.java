/*
 * Supplies the DravaBexNavigation from DravaBexModule.navigation(), asking the module on every get
 * and throwing NullPointerException with the message below if it returns null.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexNavigation;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the router shim.
 */
public final class RouterShimFactory implements Provider<DravaBexNavigation> {

    private final DravaBexModule module;

    public RouterShimFactory(final DravaBexModule module) {

        this.module = module;
    }

    @Override
    public DravaBexNavigation get() {
        DravaBexNavigation navigation = module.navigation();
        Objects.requireNonNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }
}
