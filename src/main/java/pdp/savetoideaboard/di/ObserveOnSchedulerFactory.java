/*
 * Supplies the Scheduler returned by the module's provideVisibilityStream, asking the module again
 * on every get().
 */
package pdp.savetoideaboard.di;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class ObserveOnSchedulerFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public ObserveOnSchedulerFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler provideVisibilityStream = this.module.provideVisibilityStream();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideVisibilityStream, "Cannot return null from a non-@Nullable @Provides method");
        return provideVisibilityStream;
    }
}
