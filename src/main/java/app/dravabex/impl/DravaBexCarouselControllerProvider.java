package app.dravabex.impl;

import app.dravabex.api.Presenter;
import l2.b.u;

/**
 * Each get builds a new controller. The presenter is fetched before the scheduler because Java
 * evaluates arguments left to right.
 */
public final class DravaBexCarouselControllerProvider implements m2.a.a_2 {
    private final m2.a.a_2<Presenter> presenterProvider;
    private final m2.a.a_2<u> mainThreadSchedulerProvider;

    public DravaBexCarouselControllerProvider(m2.a.a_2<Presenter> presenterProvider, m2.a.a_2<u> mainThreadSchedulerProvider) {
        this.presenterProvider = presenterProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new DravaBexCarouselController(this.presenterProvider.get(), this.mainThreadSchedulerProvider.get());
    }
}
