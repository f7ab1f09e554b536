/*
 * Creates a quantity section for a section id. Every section built by one creator shares the
 * dependencies and inventory store supplied at construction.
 */
package d.a.z.kb.kit.quantity

import app.kits.SectionFactory
import app.pdp.quantity.view.QuantitySectionDependencies
import app.inventory.WellarexInventoryStore as InventoryStore
import app.section.SectionContract
import d.a.z.sb.b.quantity.QuantitySection
import d.a.z.sb.b.quantity.QuantitySectionImpl

class QuantitySectionCreator(private val shim: QuantitySectionDependencies, private val inventoryManager: InventoryStore) : SectionFactory<QuantitySection> {

    override fun create(id: SectionContract.SectionId): QuantitySection {
        return QuantitySectionImpl(id, shim, inventoryManager)
    }

}
