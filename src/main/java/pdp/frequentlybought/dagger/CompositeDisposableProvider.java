package pdp.frequentlybought.dagger;

public final class CompositeDisposableProvider implements m2.a.a_2 {

    private final FrequentlyBoughtTogetherModule module;

    public CompositeDisposableProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Builds a new instance on every call; the module is never read.
        return new l2.b.c0.a_2();
    }
}
