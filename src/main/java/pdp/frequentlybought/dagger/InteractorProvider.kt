/*
 * Supplies the interactor on each get() by asking ownerProvider for the current owner and casting
 * its star-projected interactor; any other type throws ClassCastException.
 */
package pdp.frequentlybought.dagger

import app.section.SectionContract
import javax.inject.Provider
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class InteractorProvider(private val module: FrequentlyBoughtTogetherModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<FrequentlyBoughtTogetherSection.Interactor> {
    override fun get(): FrequentlyBoughtTogetherSection.Interactor =
            ownerProvider.get().interactor as FrequentlyBoughtTogetherSection.Interactor
}
