/*
 * Supplies the section's Interactor by fetching the owner from ownerProvider on every get and
 * casting its interactor. A mismatched type throws ClassCastException.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.PDPAddToCartSection
import app.section.SectionContract
import javax.inject.Provider

class InteractorFactory2(private val module: AddToCartModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<PDPAddToCartSection.Interactor> {

    override fun get(): PDPAddToCartSection.Interactor {
        val sectionOwner = ownerProvider.get()
        return sectionOwner.interactor as PDPAddToCartSection.Interactor
    }
}
