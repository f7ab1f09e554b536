package pdp.frequentlyboughttogether.di.factories;

import pdp.frequentlyboughttogether.Presenter;
import m2.a.a_2;

/**
 * Create the {@link FrequentlyBoughtTogetherSectionView}
 */
public final class PresenterWrapperProvider implements a_2<FrequentlyBoughtTogetherSectionView> {
    private final a_2<Presenter> presenterProvider;

    public PresenterWrapperProvider(a_2<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FrequentlyBoughtTogetherSectionView get() {
        // Each call builds a new FrequentlyBoughtTogetherSectionView around the Presenter that
        // presenterProvider yields at that moment.
        return new FrequentlyBoughtTogetherSectionView(this.presenterProvider.get());
    }
}
