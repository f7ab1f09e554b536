/*
 * Provider that hands out the Boolean BehaviorSubject returned by the module's loading method,
 * neither wrapped nor changed. It throws a NullPointerException if the module returns null.
 */
package pdp.productinfo.di;

import javax.inject.Provider;

public final class ObservableFlagFactory implements Provider {
    private final PdpProductInfoModule module;

    public ObservableFlagFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject<Boolean> instance = module.loading();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
