/*
 * Each get() fetches the owner from ownerProvider and casts its repository, and the return type is
 * inferred from that cast; a mismatch throws ClassCastException.
 */
package pdp.frequentlybought.dagger

import app.section.SectionContract
import javax.inject.Provider
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class RepositoryProvider(private val module: FrequentlyBoughtTogetherModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<FrequentlyBoughtTogetherSection.Repository> {
    override fun get() = ownerProvider.get().repository as FrequentlyBoughtTogetherSection.Repository
}
