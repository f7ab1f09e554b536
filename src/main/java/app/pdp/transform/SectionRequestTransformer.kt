/*
 * Turns an entry config into a sectioned request bundle. The request goes through
 * requestTransformer, registry, actions and preload are copied across as they are, and the section
 * list goes through configSectionTransformer.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import pdp.config.EntryConfig
import pdp.config.ProductRequestBundle
import pdp.config.Section
import pdp.config.SectionedRequestBundle
import app.pdp.Converter2
import app.section.SectionContract

class SectionRequestTransformer(
    private val requestTransformer: Converter2<ProductRequestBundle.Request, ProductRequestBundle.Request>,
    private val configSectionTransformer: Converter2<
            Section,
            SectionContract<
                    SectionContract.SectionPresenter,
                    SectionContract.SectionInteractor,
                    SectionContract.SectionView,
                    SectionContract.SectionRepository,
                    SectionContract.SectionRouter
                    >
            >
) : Converter2<EntryConfig, SectionedRequestBundle> {

    override fun mapList(list: List<EntryConfig>): List<SectionedRequestBundle> {
        return mapSafely(this, list)
    }

    override fun map(input: EntryConfig): SectionedRequestBundle {
        // Sections are converted with mapList on the whole list rather than map per item. Any
        // list-level step the injected section converter performs in its mapList therefore applies
        // here.
        return SectionedRequestBundle(
            requestTransformer.map(input.request),
            input.registry,
            input.actions,
            input.preload,
            configSectionTransformer.mapList(input.sections)
        )
    }

}
