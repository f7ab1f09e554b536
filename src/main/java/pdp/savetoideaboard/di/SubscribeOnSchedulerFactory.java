/*
 * Supplies the Scheduler returned by the module's provideNetworkStream, asking the module again on
 * every get().
 */
package pdp.savetoideaboard.di;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class SubscribeOnSchedulerFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public SubscribeOnSchedulerFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler provideNetworkStream = this.module.provideNetworkStream();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideNetworkStream, "Cannot return null from a non-@Nullable @Provides method");
        return provideNetworkStream;
    }
}
