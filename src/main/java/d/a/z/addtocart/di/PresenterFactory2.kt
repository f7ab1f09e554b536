/*
 * Supplies the section's Presenter by fetching the owner from ownerProvider on every get and
 * casting its presenter. A mismatched type throws ClassCastException.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.PDPAddToCartSection
import app.section.SectionContract
import javax.inject.Provider

class PresenterFactory2(private val module: AddToCartModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<PDPAddToCartSection.Presenter> {

    override fun get(): PDPAddToCartSection.Presenter {
        val sectionOwner = ownerProvider.get()
        return sectionOwner.presenter as PDPAddToCartSection.Presenter
    }
}
