package d.a.z.va.compare.injection;

import app.errorhandler.ErrorHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
    private final PDPCompareSectionModule module;

    public AnalyticsFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The ErrorHandler comes from provideUserSession on the module; a null return is rejected with
        // NullPointerException.
        ErrorHandler errorHandler = this.module.provideUserSession();
        Objects.requireNonNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }
}
