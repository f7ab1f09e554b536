/*
 * Each get() fetches a fresh owner from ownerProvider and casts its router to the section Router,
 * failing with ClassCastException otherwise.
 */
package pdp.frequentlybought.dagger

import app.section.SectionContract
import javax.inject.Provider
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class RouterProvider(private val module: FrequentlyBoughtTogetherModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<FrequentlyBoughtTogetherSection.Router> {
    override fun get() = ownerProvider.get().router as FrequentlyBoughtTogetherSection.Router
}
