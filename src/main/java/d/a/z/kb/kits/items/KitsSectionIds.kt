/*
 * Three distinct section ids, one each for the quantity, options and add-to-cart sections.
 */
package d.a.z.kb.kits.items

import app.section.SectionContract

val pdpKitsQuantitySectionId: SectionContract.SectionId = SectionContract.SectionId(1)
val pdpKitsOptionsSectionId: SectionContract.SectionId = SectionContract.SectionId(2)
val pdpKitsAddToCartSectionId: SectionContract.SectionId = SectionContract.SectionId(3)
