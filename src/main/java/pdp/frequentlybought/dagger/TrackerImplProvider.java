package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.CarouselTracker;

public final class TrackerImplProvider implements m2.a.a_2 {

    private final FrequentlyBoughtTogetherModule module;

    private final m2.a.a_2<CarouselTracker> implProvider;

    public TrackerImplProvider(FrequentlyBoughtTogetherModule module,
                               m2.a.a_2<CarouselTracker> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        // Passes the CarouselTracker from implProvider through unchanged. In the component it sits
        // between TrackerInjectingProvider and the wrap check.
        return this.implProvider.get();
    }
}
