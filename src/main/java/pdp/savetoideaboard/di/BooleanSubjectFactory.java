/*
 * Exposes the module's BehaviorSubject<Boolean> through Provider. get() asks the module again on
 * every call.
 */
package pdp.savetoideaboard.di;

import java.util.Objects;

import javax.inject.Provider;

public final class BooleanSubjectFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public BooleanSubjectFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject<Boolean> provideBooleanStream = this.module.provideBooleanStream();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never receive null.
        Objects.requireNonNull(provideBooleanStream, "Cannot return null from a non-@Nullable @Provides method");
        return provideBooleanStream;
    }
}
