package d.a.z.va.compare.injection;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

public final class WfPerformanceFactory implements Provider {
    private final PDPCompareSectionModule module;

    public WfPerformanceFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The PerformanceManager comes from the module's provideDialogHelper; a null result throws
        // NullPointerException instead of being injected.
        PerformanceManager performanceManager = this.module.provideDialogHelper();
        Objects.requireNonNull(performanceManager, "Cannot return null from a non-@Nullable @Provides method");
        return performanceManager;
    }
}
