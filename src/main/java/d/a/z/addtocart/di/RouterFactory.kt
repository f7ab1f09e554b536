/*
 * Supplies the section's Router by asking ownerProvider for the owner on each get and casting its
 * router. A wrong type throws ClassCastException.
 */
package d.a.z.addtocart.di

import d.a.z.addtocart.PDPAddToCartSection
import app.section.SectionContract
import javax.inject.Provider

class RouterFactory(private val module: AddToCartModule, private val ownerProvider: Provider<SectionContract.SectionOwner<*, *, *, *, *>>) : Provider<PDPAddToCartSection.Router> {

    override fun get(): PDPAddToCartSection.Router {
        val sectionOwner = ownerProvider.get()
        return sectionOwner.router as PDPAddToCartSection.Router
    }
}
