/*
 * Creates a new AddToCartSection for each requested id, all sharing the one ShimComponent given
 * here.
 */
package app.kit.section.delegate

import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.ShimComponent
import app.pdp.cart.AddToCartSection
import app.kits.SectionFactory
import app.section.SectionContract.SectionId

class KitViewHolderFactory(private val shim: ShimComponent) : SectionFactory<PDPAddToCartSection> {
    override fun create(id: SectionId): PDPAddToCartSection {
        return AddToCartSection(id, shim)
    }
}
