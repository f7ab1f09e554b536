/*
 * Builds the view for one kits item under a section parent; it may return null.
 */
package d.a.z.kb.kits.items

import android.view.View
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.section.SectionContract

interface KitsSectionViewCreator {
    fun createSectionView(
        sectionParent: SectionContract.SectionParent,
        item: PdpKitsItem
    ): View?
}
