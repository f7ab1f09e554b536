/*
 * Builds a new FrequentlyBoughtTogetherSectionView on each get() call, passing it whatever
 * Presenter the stored provider returns at that moment, so the view never creates its own
 * presenter.
 */
package pdp.frequentlyboughttogether.di.factories;

import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Presenter;
import javax.inject.Provider;

/**
 * Create the {@link FrequentlyBoughtTogetherSectionView}
 */
public final class PresenterWrapperProvider implements Provider<FrequentlyBoughtTogetherSectionView> {
    private final Provider<Presenter> presenterProvider;

    public PresenterWrapperProvider(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FrequentlyBoughtTogetherSectionView get() {
        return new FrequentlyBoughtTogetherSectionView(this.presenterProvider.get());
    }
}
