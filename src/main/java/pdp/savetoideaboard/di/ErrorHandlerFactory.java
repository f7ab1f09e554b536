/*
 * Supplies the Scheduler returned by the module's provideLifecycleStream, asking the module again
 * on every get().
 */
package pdp.savetoideaboard.di;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class ErrorHandlerFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public ErrorHandlerFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler provideLifecycleStream = this.module.provideLifecycleStream();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideLifecycleStream, "Cannot return null from a non-@Nullable @Provides method");
        return provideLifecycleStream;
    }
}
