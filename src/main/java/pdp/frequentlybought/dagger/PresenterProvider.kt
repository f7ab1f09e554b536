/*
 * Returns the presenter on every get() by fetching the owner from ownerProvider again and casting
 * its presenter, which throws ClassCastException on any other type.
 */
package pdp.frequentlybought.dagger

import app.section.SectionContract
import javax.inject.Provider
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class PresenterProvider(private val module: FrequentlyBoughtTogetherModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<FrequentlyBoughtTogetherSection.Presenter> {
    override fun get(): FrequentlyBoughtTogetherSection.Presenter =
            ownerProvider.get().presenter as FrequentlyBoughtTogetherSection.Presenter
}
