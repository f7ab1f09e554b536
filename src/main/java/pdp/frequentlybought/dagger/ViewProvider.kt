/*
 * Provides the section view by fetching the owner from ownerProvider on each get() and casting its
 * view; a wrong type throws ClassCastException.
 */
package pdp.frequentlybought.dagger

import app.section.SectionContract
import javax.inject.Provider
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class ViewProvider(private val module: FrequentlyBoughtTogetherModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<FrequentlyBoughtTogetherSection.View> {
    override fun get(): FrequentlyBoughtTogetherSection.View =
            ownerProvider.get().view as FrequentlyBoughtTogetherSection.View
}
