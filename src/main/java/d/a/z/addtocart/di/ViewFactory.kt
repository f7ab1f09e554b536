/*
 * Supplies the section's View by asking ownerProvider for the owner on each get and casting its
 * view. A wrong type throws ClassCastException.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.PDPAddToCartSection
import app.section.SectionContract
import javax.inject.Provider

class ViewFactory(private val module: AddToCartModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<PDPAddToCartSection.View> {

    override fun get(): PDPAddToCartSection.View {
        val sectionOwner = ownerProvider.get()
        return sectionOwner.view as PDPAddToCartSection.View
    }
}
