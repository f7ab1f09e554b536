/*
 * Returns the module's computation scheduler, failing with a NullPointerException if the module
 * yields null.
 */
package pdp.frequentlybought.dagger;

public final class ComputeSchedulerProvider implements javax.inject.Provider {

    private final FrequentlyBoughtTogetherModule module;

    public ComputeSchedulerProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module is asked again on every get(); in the component, any caching comes from the
        // DoubleCheck wrapped around this provider.
        io.reactivex.Scheduler instance = this.module.computationScheduler();
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
