/*
 * Creates an options section for a given section id, handing every section the same shim component
 * supplied at construction.
 */
package d.a.z.kb.kit.delegates

import app.kits.SectionFactory
import app.provider.OptionsSection
import app.section.SectionContract
import app.ui.layout.OptionsSectionContract
import app.ui.layout.ShimComponent

class KitSectionCreator(private val shim: ShimComponent) : SectionFactory<OptionsSectionContract> {

    override fun create(id: SectionContract.SectionId): OptionsSectionContract {
        return OptionsSection(id, shim)
    }

}
