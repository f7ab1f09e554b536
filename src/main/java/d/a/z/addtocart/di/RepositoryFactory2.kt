/*
 * Supplies the section's Repository by fetching the owner from ownerProvider on every get and
 * casting its repository. A mismatched type throws ClassCastException.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.PDPAddToCartSection
import app.section.SectionContract
import javax.inject.Provider

class RepositoryFactory2(private val module: AddToCartModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<PDPAddToCartSection.Repository> {

    override fun get(): PDPAddToCartSection.Repository {
        val sectionOwner = ownerProvider.get()
        return sectionOwner.repository as PDPAddToCartSection.Repository
    }
}
