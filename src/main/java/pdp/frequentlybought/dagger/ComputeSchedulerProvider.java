package pdp.frequentlybought.dagger;

public final class ComputeSchedulerProvider implements m2.a.a_2 {

    private final FrequentlyBoughtTogetherModule module;

    public ComputeSchedulerProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Backs the component's compute thread but reads module.getIoScheduler. A null throws
        // NullPointerException at lookup.
        l2.b.u instance = this.module.getIoScheduler();
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
